/*
 * Supplies the dialog for a dialog fragment. A preset dialog is used first; otherwise a blank
 * AlertDialog is built once and cached. Cancel events are passed to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogFragment extends DialogFragmentBase {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog createDialog() {
        // A preset dialog is returned as it is and leaves showsDialog unchanged.
        Dialog result = dialog;
        if (result == null) {
            // Only the AlertDialog path clears showsDialog, and that dialog is built on the first
            // call and then reused from the field; a null context is rejected before building.
            showsDialog = false;
            result = alertDialog;
            if (result == null) {
                Context context = getContext();
                ObjectChecks.checkNotNull(context);
                AlertDialog newDialog = new AlertDialog.Builder(context).create();
                result = newDialog;
                this.alertDialog = newDialog;
            }
        }

        return result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
