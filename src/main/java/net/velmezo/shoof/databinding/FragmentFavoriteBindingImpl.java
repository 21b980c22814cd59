/*
 * Joins the fragment_favorite views and its two included layouts into one binding. The constructor
 * maps the tree into 14 slots, hands the typed slots to the parent, registers contentMain and
 * layoutEmpty as contained bindings, and binds eight optional item views. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to both includes. This binding
 * keeps its own dirty bits for the changes the includes report.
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

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a contentMain change, 0x2 a layoutEmpty change and 0x4 a full invalidation.
     * executeBindings clears all three at once.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 14 slots are: 0 and 1 for the coordinator and linear layouts, 2 to 9 for the item
        // views, 10 and 11 for the includes, and 12 and 13 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes are declared inside the view at slot 0 and land at slots 10 and 11 in the
        // order given, so content_main goes to slot 10 and layout_empty to slot 11.
        sIncludes.setIncludes(0
                , new String[]{"content_main", "layout_empty"}
                , new int[]{10, 11}
                , new int[]{R.layout.content_main
                        , R.layout.layout_empty});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.shimmer_browse, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final VidItemHolderBinding mboundView11;
    @Nullable
    private final VidItemHolderBinding mboundView12;
    @Nullable
    private final VidItemHolderBinding mboundView13;
    @Nullable
    private final VidItemHolderBinding mboundView14;
    @Nullable
    private final VidItemHolderBinding mboundView15;
    @Nullable
    private final VidItemHolderBinding mboundView16;
    @Nullable
    private final VidItemHolderBinding mboundView17;
    @Nullable
    private final VidItemHolderBinding mboundView18;

    public FragmentFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Field 0 is contentMain and field 1 is layoutEmpty; these
        // are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
                , (net.velmezo.shoof.databinding.ContentMainBinding) bindings[10]
                , (net.velmezo.shoof.databinding.LayoutEmptyBinding) bindings[11]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
        );
        // Links each include to this binding, so its rebind requests go through this parent
        // binding.
        this.setContainedBinding(this.contentMain);
        this.setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each of slots 2 to 9 is bound only if that view was found in the inflated tree. An
        // absent view leaves its field null.
        this.mboundView11 = bindings[2] != null ? VidItemHolderBinding.bind((View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? VidItemHolderBinding.bind((View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? VidItemHolderBinding.bind((View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? VidItemHolderBinding.bind((View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? VidItemHolderBinding.bind((View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? VidItemHolderBinding.bind((View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? VidItemHolderBinding.bind((View) bindings[8]) : null;
        this.mboundView18 = bindings[9] != null ? VidItemHolderBinding.bind((View) bindings[9]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, replacing any pending per-include bits. Both
            // includes are then invalidated before the rebind is scheduled.
            mDirtyFlags = 0x4L;
        }
        // Called without a null check, so this binding needs both includes present in the tree it
        // was created from.
        contentMain.invalidateAll();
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
        // This binding's own bits are checked first, but pending work in either include also
        // counts. For example, flags of 0 with layoutEmpty dirty still return true.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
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
        // Runs each include's pending bindings after the flags are cleared. No view of this layout
        // is written directly.
        executeBindingsOn(contentMain);
        executeBindingsOn(layoutEmpty);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeContentMain((net.velmezo.shoof.databinding.ContentMainBinding) object, fieldId);
            }
            case 1: {
                return onChangeLayoutEmpty((net.velmezo.shoof.databinding.LayoutEmptyBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContentMain(net.velmezo.shoof.databinding.ContentMainBinding ContentMain, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to the whole include, is recorded: flags of 0 become 0x1 and
            // true is returned. Any other field id is ignored and returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutEmpty(net.velmezo.shoof.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
