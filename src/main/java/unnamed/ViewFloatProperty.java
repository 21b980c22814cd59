/*
 * Exposes one float property of an Android View for animation, chosen by mode at construction: 0
 * alpha, 1 and 2 translation X and Y, 3 and 4 scale X and Y, 5 rotation, 6 rotation X, and any
 * other value rotation Y. getValue and setValue use the same mapping, so an instance reads and
 * writes one property.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends AnimatableProperty {

    /**
     * Values outside 0 to 6 fall to rotation Y in both methods.
     */
    public final int mode;

    public ViewFloatProperty(int i) {
        this.mode = i;
    }

    @Override
    public final float getValue(Object obj) {
        switch (this.mode) {
            case 0:
                // The object must be a View, or the cast throws ClassCastException.
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getTranslationX();
            case 2:
                return ((View) obj).getTranslationY();
            case 3:
                return ((View) obj).getScaleX();
            case 4:
                return ((View) obj).getScaleY();
            case 5:
                return ((View) obj).getRotation();
            case 6:
                return ((View) obj).getRotationX();
            default:
                return ((View) obj).getRotationY();
        }
    }

    @Override
    public final void setValue(Object obj, float f) {
        switch (this.mode) {
            case 0:
                ((View) obj).setAlpha(f);
                break;
            case 1:
                ((View) obj).setTranslationX(f);
                break;
            case 2:
                ((View) obj).setTranslationY(f);
                break;
            case 3:
                ((View) obj).setScaleX(f);
                break;
            case 4:
                ((View) obj).setScaleY(f);
                break;
            case 5:
                ((View) obj).setRotation(f);
                break;
            case 6:
                ((View) obj).setRotationX(f);
                break;
            default:
                ((View) obj).setRotationY(f);
                break;
        }
    }
}
