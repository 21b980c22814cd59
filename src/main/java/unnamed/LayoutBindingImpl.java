/*
 * Data-binding class for a layout whose single bound view is the root ConstraintLayout. Pending
 * work is tracked in one dirty flag, and every read or write of it holds the object's monitor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBindingImpl extends BindingBase {
    public long dirtyFlags = -1;

    public LayoutBindingImpl(View root) {
        super(null, root, 0);
        // Maps the one binding in the root, clears the ConstraintLayout's tag and tags the root.
        // It then sets flag 1 before requesting a rebind, so hasPendingBindings stays true until
        // markUnbound runs.
        Object[] views = BindingBase.mapBindings(root, 1, null, null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.BindingBase
    public final void markUnbound() {
        // Resetting to 0 makes hasPendingBindings return false until the flag is set again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.BindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
