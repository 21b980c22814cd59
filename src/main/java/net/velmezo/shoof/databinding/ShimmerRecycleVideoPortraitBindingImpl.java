/*
 * Binds a layout whose root is a ShimmerFrameLayout holding a LinearLayout and up to six included
 * layouts, each wrapped in a HolderVideoPortraitBinding. The constructor maps eight views into an
 * array by index, wraps each include that is present, clears tags and then schedules a rebind.
 * There are no variables or observed fields. The dirty-flag cycle still runs: invalidateAll sets a
 * bit and executeBindings clears it, but nothing is written into the views.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerRecycleVideoPortraitBindingImpl extends ShimmerRecycleVideoPortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The six include slots are nullable. A slot whose view is absent from the mapped array stays
     * null instead of failing.
     */
    @Nullable
    private final net.velmezo.shoof.databinding.HolderVideoPortraitBinding mboundView11;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderVideoPortraitBinding mboundView12;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderVideoPortraitBinding mboundView13;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderVideoPortraitBinding mboundView14;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderVideoPortraitBinding mboundView15;
    @Nullable
    private final net.velmezo.shoof.databinding.HolderVideoPortraitBinding mboundView16;

    public ShimmerRecycleVideoPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the mapped array, matching indices 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShimmerRecycleVideoPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            );
        // Index 0 is the root passed to super, index 1 is the inner LinearLayout, and indices 2 to
        // 7 are the six includes in order.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag after mapping leaves the view's tag free for other use.
        this.mboundView1.setTag(null);
        Object view11 = bindings[2];
        // bind is called only on a present view; a null entry leaves the slot null.
        this.mboundView11 = view11 != null ? net.velmezo.shoof.databinding.HolderVideoPortraitBinding.bind((android.view.View) view11) : null;
        Object view12 = bindings[3];
        this.mboundView12 = view12 != null ? net.velmezo.shoof.databinding.HolderVideoPortraitBinding.bind((android.view.View) view12) : null;
        Object view13 = bindings[4];
        this.mboundView13 = view13 != null ? net.velmezo.shoof.databinding.HolderVideoPortraitBinding.bind((android.view.View) view13) : null;
        Object view14 = bindings[5];
        this.mboundView14 = view14 != null ? net.velmezo.shoof.databinding.HolderVideoPortraitBinding.bind((android.view.View) view14) : null;
        Object view15 = bindings[6];
        this.mboundView15 = view15 != null ? net.velmezo.shoof.databinding.HolderVideoPortraitBinding.bind((android.view.View) view15) : null;
        Object view16 = bindings[7];
        this.mboundView16 = view16 != null ? net.velmezo.shoof.databinding.HolderVideoPortraitBinding.bind((android.view.View) view16) : null;
        this.videos.setTag(null);
        setRootTag(root);
        // Construction ends with a pending rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a concurrent set or clear is
        // seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here; nothing is stored and true is returned for any variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
