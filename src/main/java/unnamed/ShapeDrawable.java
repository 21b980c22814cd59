/*
 * Drawable that can detach its shape state and updates its bounds rectangle in place, redrawing
 * only when the rectangle changes.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class ShapeDrawable extends ShapeDrawableBase {
    public static final int DEFAULT_STYLE_RES;
    public ShapeAppearanceState shapeState;

    /**
     * Each call builds a new ShapeAppearanceState from the current one, with no check for an
     * earlier call, so every call replaces the state again.
     */
    @Override
    public final Drawable mutate() {
        ShapeAppearanceState state = this.shapeState;
        this.shapeState = new ShapeAppearanceState(state);
        return this;
    }

    public final void setRect(float left, float top, float right, float bottom) {
        RectF current = this.shapeState.bounds;
        // The float comparison is exact, and NaN never equals itself, so a NaN coordinate always
        // triggers set and invalidateSelf.
        if (left != current.left || top != current.top || right != current.right || bottom != current.bottom) {
            current.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public ShapeDrawable(DrawableState state) {
        super(state);
    }

    static {
        DEFAULT_STYLE_RES = 0;
    }
}
