/*
 * Runnable that shows or hides a ProgressView, chosen by an action code. Action 0 makes the view
 * visible and records the start time of the show when a show delay is set. Every other action
 * tells the current drawable to hide. It hides the view only when neither the progress drawable
 * nor the indeterminate drawable is still visible. Then it resets the start time to -1.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

public final class ProgressRunnable implements Runnable {
    public final int action;
    public final ProgressView progressView;

    public ProgressRunnable(ProgressView view, int i) {
        this.action = i;
        this.progressView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Drawable indeterminateDrawable;
        int i = this.action;
        ProgressView view = this.progressView;
        switch (i) {
            case 0:
                // With no show delay, the start time is left as it was.
                if (view.showDelay > 0) {
                    view.lastShowStartTime = SystemClock.uptimeMillis();
                }
                view.setVisibility(View.VISIBLE);
                return;
            default:
                // The current drawable must be an AnimatedVisibilityDrawable, or this cast throws.
                AnimatedVisibilityDrawable drawable = (AnimatedVisibilityDrawable) view.getCurrentDrawable();
                boolean hide = false;
                drawable.changeVisibility(false, false, true);
                // A null drawable counts as not visible, so a view with neither drawable is
                // hidden.
                if ((view.getProgressDrawable() == null || !view.getProgressDrawable().isVisible()) && ((indeterminateDrawable = view.getIndeterminateDrawable()) == null || !indeterminateDrawable.isVisible())) {
                    hide = true;
                }
                if (hide) {
                    view.setVisibility(View.INVISIBLE);
                }
                // Reset on this path whether or not the view was hidden.
                view.lastShowStartTime = -1L;
                return;
        }
    }
}
