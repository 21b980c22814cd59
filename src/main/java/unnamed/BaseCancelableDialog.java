/*
 * Abstract base for a cancelable dialog handler that builds its LifecycleHandler with null and
 * leaves option choice, dismissal and cancel handling to subclasses.
 */
package unnamed;

import android.content.DialogInterface;

public abstract class BaseCancelableDialog extends LifecycleHandler implements DialogInterface.OnCancelListener {
    protected BaseCancelableDialog() {
        super(null);
    }

    public abstract void onOptionSelected(ConnectionResultInfo connectionResult, int i);

    public abstract void onDismissed();
}
