/*
 * Base for animations described by a type, a duration and a progress value. Progress is set
 * directly and read back through an optional interpolator, with 1.0 as the default upper bound.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
    public final Interpolator interpolator;
    public float progress;
    public final long duration;
    public final int type;

    public float getInterpolatedProgress() {
        float interpolation;
        float current = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        if (timeInterpolator != null) {
            // With an interpolator, a progress of 0.5 maps to whatever curve value it returns.
            interpolation = timeInterpolator.getInterpolation(current);
        } else {
            // Without an interpolator progress passes through linearly, so 0.5 returns 0.5.
            interpolation = current;
        }
        return interpolation;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Default upper bound for progress; setProgress does not clamp to it.
     */
    public float getMaxProgress() {
        return 1.0f;
    }

    public InterpolatedAnimation(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getType() {
        return this.type;
    }
}
