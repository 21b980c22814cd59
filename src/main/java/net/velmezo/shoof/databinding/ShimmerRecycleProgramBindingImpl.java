/*
 * Concrete binding for the program loading placeholder: a ShimmerFrameLayout root wrapping a
 * LinearLayout with six included program holders. The constructor maps eight slots from the view
 * tree, binds each include that is present with HolderProgramBinding.bind, and marks the binding
 * dirty. There are no variables, so executeBindings only clears the dirty bits, and the
 * placeholder's appearance comes entirely from the layout.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShimmerRecycleProgramBindingImpl extends ShimmerRecycleProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings does no id-based lookups for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The six holder bindings are nullable because each stays null when its slot in the mapped
     * array is empty, and nothing else in this class reads them.
     */
    @Nullable
    private final net.velmezo.shoof.databinding.HolderProgramBinding mboundView11;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderProgramBinding mboundView12;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderProgramBinding mboundView13;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderProgramBinding mboundView14;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderProgramBinding mboundView15;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderProgramBinding mboundView16;

    public ShimmerRecycleProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the shimmer root, 1 the LinearLayout, and 2 to 7 the six included
        // holders in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShimmerRecycleProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        net.velmezo.shoof.databinding.HolderProgramBinding _invalidated_mboundView11 = null ;
        // An absent include leaves its field null instead of throwing.
        if (bindings[2] != null) {
            _invalidated_mboundView11 = net.velmezo.shoof.databinding.HolderProgramBinding.bind((android.view.View) bindings[2]);
        }
        this.mboundView11 = _invalidated_mboundView11;
        net.velmezo.shoof.databinding.HolderProgramBinding _invalidated_mboundView12 = null ;
        if (bindings[3] != null) {
            _invalidated_mboundView12 = net.velmezo.shoof.databinding.HolderProgramBinding.bind((android.view.View) bindings[3]);
        }
        this.mboundView12 = _invalidated_mboundView12;
        net.velmezo.shoof.databinding.HolderProgramBinding _invalidated_mboundView13 = null ;
        if (bindings[4] != null) {
            _invalidated_mboundView13 = net.velmezo.shoof.databinding.HolderProgramBinding.bind((android.view.View) bindings[4]);
        }
        this.mboundView13 = _invalidated_mboundView13;
        net.velmezo.shoof.databinding.HolderProgramBinding _invalidated_mboundView14 = null ;
        if (bindings[5] != null) {
            _invalidated_mboundView14 = net.velmezo.shoof.databinding.HolderProgramBinding.bind((android.view.View) bindings[5]);
        }
        this.mboundView14 = _invalidated_mboundView14;
        net.velmezo.shoof.databinding.HolderProgramBinding _invalidated_mboundView15 = null ;
        if (bindings[6] != null) {
            _invalidated_mboundView15 = net.velmezo.shoof.databinding.HolderProgramBinding.bind((android.view.View) bindings[6]);
        }
        this.mboundView15 = _invalidated_mboundView15;
        net.velmezo.shoof.databinding.HolderProgramBinding _invalidated_mboundView16 = null ;
        if (bindings[7] != null) {
            _invalidated_mboundView16 = net.velmezo.shoof.databinding.HolderProgramBinding.bind((android.view.View) bindings[7]);
        }
        this.mboundView16 = _invalidated_mboundView16;
        // Tags on the shimmer root and the inner LinearLayout are cleared after mapping, and
        // setRootTag links the root view to this binding.
        this.program.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full refresh; requestRebind then schedules a
                // pass that merely resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored whatever the id, and true is returned on
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole pass, which makes hasPendingBindings
        // return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
