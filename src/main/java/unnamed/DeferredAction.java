/*
 * Runnable that replays one of three deferred calls, chosen by the constructor used. It can apply
 * a typeface and style to a TextView, hand a code and message to a MessageHandler, or call S on a
 * BottomSheetBehavior with a view and an int. Fields are shared across types: target holds the
 * receiver, view holds the view or message, and argument holds the int.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredAction implements Runnable {
    public final int actionType;
    public final Object view;
    public final Object target;
    public final int argument;

    public DeferredAction(TextView textView, Typeface typeface, int style) {
        this.actionType = 0;
        this.view = textView;
        this.target = typeface;
        this.argument = style;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                TypefaceHelper.applyTypeface((TextView) this.view, (Typeface) this.target, this.argument);
                return;
            case 1:
                Object handler = this.target;
                int code = this.argument;
                // For type 1 the view field carries the CharSequence message, not a View.
                Object message = this.view;
                ((MessageHandler) handler).handleMessage(code, (CharSequence) message);
                return;
            default:
                ((BottomSheetBehavior) this.target).S((View) this.view, this.argument, false);
                return;
        }
    }

    /**
     * Sets actionType 1 so run takes the message path.
     */
    public DeferredAction(MessageHandler handler, int code, CharSequence message) {
        this.actionType = 1;
        this.target = handler;
        this.argument = code;
        this.view = message;
    }

    /**
     * Sets actionType 2, which run reaches through its default branch.
     */
    public DeferredAction(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.actionType = 2;
        this.target = bottomSheetBehavior;
        this.view = view;
        this.argument = state;
    }
}
