/*
 * Drives the view's property animator through a weak reference, so it does not keep the view
 * alive. Each method does nothing once the view has been collected. Calls act on the view's own
 * animator returned by animate(), so alpha, duration, translation and listener settings add up on
 * the same running animation.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
    public final WeakReference viewRef;

    public WeakViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void animateAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void animateDuration(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    /**
     * A null callback clears any listener set earlier, and a non-null one is wrapped together with
     * the view.
     */
    public final void setAnimationListener(AnimationCallback s) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (s != null) {
                view.animate().setListener(new AnimationListenerWrapper(3, s, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void animateTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
