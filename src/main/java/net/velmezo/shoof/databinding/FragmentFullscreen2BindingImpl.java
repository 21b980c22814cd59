/*
 * Builds the fragment_fullscreen2 binding. The view tree is mapped into 12 slots, the typed slots
 * go to the parent, layoutEmpty is registered as the one contained binding, and four optional item
 * views are bound as one HolderHeaderBinding and three HolderVideoLargeBinding. Rebind,
 * pending-state and lifecycle calls are forwarded to layoutEmpty. The only dirty bits this class
 * keeps are one for a reported layoutEmpty change and one for full invalidation.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.velmezo.shoof.BR;
import net.velmezo.shoof.R;

public class FragmentFullscreen2BindingImpl extends FragmentFullscreen2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 records a layoutEmpty change and 0x2 a full invalidation. The initial -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 12 slots are: 0 to 2 for the three nested layouts, 3 to 6 for the item views, 7 for
        // the include and 8 to 11 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // layout_empty is declared inside the view at slot 1, the ConstraintLayout, and lands at
        // slot 7.
        sIncludes.setIncludes(1
                , new String[]{"layout_empty"}
                , new int[]{7}
                , new int[]{R.layout.layout_empty});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.recycler_main, 9);
        sViewsWithIds.put(R.id.item_progress_bar, 10);
        sViewsWithIds.put(R.id.shim_video, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final HolderHeaderBinding mboundView21;
    @Nullable
    private final HolderVideoLargeBinding mboundView22;
    @Nullable
    private final HolderVideoLargeBinding mboundView23;
    @Nullable
    private final HolderVideoLargeBinding mboundView24;

    public FragmentFullscreen2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentFullscreen2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is layoutEmpty, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
                , (net.velmezo.shoof.databinding.LayoutEmptyBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
        );
        this.setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 gets a header binding and slots 4 to 6 get large video bindings, each only when
        // that view was found. Otherwise the field stays null.
        this.mboundView21 = bindings[3] != null ? HolderHeaderBinding.bind((View) bindings[3]) : null;
        this.mboundView22 = bindings[4] != null ? HolderVideoLargeBinding.bind((View) bindings[4]) : null;
        this.mboundView23 = bindings[5] != null ? HolderVideoLargeBinding.bind((View) bindings[5]) : null;
        this.mboundView24 = bindings[6] != null ? HolderVideoLargeBinding.bind((View) bindings[6]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit with the full-invalidation bit. layoutEmpty is then
            // used without a null check, so it must be present.
            mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in layoutEmpty counts too, even when this binding's own flags are 0.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the include is executed; nothing in this layout is bound to a variable.
        executeBindingsOn(layoutEmpty);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLayoutEmpty((net.velmezo.shoof.databinding.LayoutEmptyBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLayoutEmpty(net.velmezo.shoof.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        switch (fieldId) {
            // A BR._all change from layoutEmpty ORs in 0x1, so flags of 0 become 0x1 and
            // hasPendingBindings then returns true. Other field ids return false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
