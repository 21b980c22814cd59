package unnamed;

import android.app.Activity;
import android.view.View;

import net.velmezo.shoof.MainActivity;

/**
 * Deferred UI work posted by several screens, selected by kind. Kind 0 ends MainActivity's
 * two-press exit window, 5 closes the notification-open activity once its intent is handled, 13
 * gives the search view's field its focus back, 17 keeps the subscription sheet expanded.
 */
public final class ExitAppTask implements Runnable {
    public final Object target;
    public final int kind;

    public ExitAppTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The 2000 ms window after the first back press is over: the next press asks
                // again instead of finishing.
                ((MainActivity) this.target).exitPending = false;
                return;
            case 5:
                ((Activity) this.target).finish();
                return;
            case 13:
                ((View) this.target).requestFocus();
                return;
            default:
                ((SubscriptionBottomSheet) this.target).configureBottomSheet();
                return;
        }
    }
}
