/*
 * Shares interpolator instances and gives float and int interpolation helpers.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class LerpUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final IntInterpolator startInterpolator = new IntInterpolator(1);
    public static final IntInterpolator endInterpolator = new IntInterpolator(0);
    public static final IntInterpolator fastInterpolator = new IntInterpolator(IntInterpolator.FAST_MODE);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float f, float f2, float f3) {
        return MathUtils.lerp(f2, f, f3, f);
    }

    /**
     * Maps f5 from the range f3 to f4 onto the range f to f2, clamping at the ends. Example: f 0,
     * f2 100, f3 10, f4 20 and f5 15 give a fraction of 0.5. When f3 equals f4, one of the first
     * two checks always returns, so the division is never reached.
     */
    public static float lerpClamped(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }
        return lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static int lerpInt(int i, float f, int i2) {
        // Example: i 10, i2 20 and f 0.25 give round(2.5), which is 3, so the result is 13.
        return Math.round(f * (i2 - i)) + i;
    }
}
