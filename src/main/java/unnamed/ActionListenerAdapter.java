/*
 * Editor-action listener whose kind decides how the owner is treated. With kind 0 the owner is a
 * SearchInputHost, whose soft keyboard is hidden on a search action; any other kind passes the
 * event to a SearchView.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class ActionListenerAdapter implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object owner;

    public ActionListenerAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                SearchInputHost mOwner = (SearchInputHost) owner;
                // actionId 3 is EditorInfo.IME_ACTION_SEARCH, so the keyboard is hidden exactly
                // when the event is consumed; other IME actions return false and keep their
                // default handling.
                if (actionId == 3) {
                    InputMethodManager mImm = (InputMethodManager) mOwner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mImm.hideSoftInputFromWindow(mOwner.inputField.getWindowToken(), 0);
                }
                return actionId == EditorInfo.IME_ACTION_SEARCH;
        }
        ((SearchView) owner).q();
        // Any non-zero kind calls q on the owner SearchView and always consumes the action.
        return true;
    }
}
