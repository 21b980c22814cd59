/*
 * Runnable that acts on a view by type: type 0 requests focus and posts a follow-up, and the other
 * types show the soft keyboard.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewInputRunnable implements Runnable {
    public final int type;
    public final View view;

    public ViewInputRunnable(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        int type = this.type;
        View view = this.view;
        switch (type) {
            case 0:
                // Focus first, then show the keyboard once the view has handled the focus change.
                view.requestFocus();
                view.post(new ViewInputRunnable(2, view));
                return;
            case 1:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                // Any type other than 0 and 1, including the 2 posted by case 0, calls
                // showSoftInput with flag 1, SHOW_IMPLICIT.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
