/*
 * Maps the fragment_watch hierarchy into fourteen slots once, connects its two included layouts as
 * child bindings, and passes refresh work down to them. Construction maps the views, registers the
 * children, clears tags and ends in invalidateAll, which sets a dirty bit and schedules a rebind.
 * executeBindings then clears the flags and runs each child's pending bindings, since this layout
 * binds no expressions of its own. A child reporting a change reaches onFieldChange, which sets
 * that child's bit and returns true so that a new rebind follows.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.BR;
import net.velmezo.shoof.R;

public class FragmentWatchBindingImpl extends FragmentWatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the two includes sit in slots 10 and 11 with their layout ids,
        // so mapBindings builds child bindings for them rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"content_main", "layout_empty"},
            new int[] {10, 11},
            new int[] {R.layout.content_main,
                R.layout.layout_empty});
        // Views located by id get fixed slots: the toolbar takes 12 and the shimmer container
        // takes 13, as the constructor's casts expect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.shimmer_browse, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The eight VidItemHolderBinding fields map to slots 2 through 9 in order, so mboundView11
     * takes slot 2 and mboundView18 takes slot 9; any slot left empty gives null.
     */
    @Nullable
    private final net.velmezo.shoof.databinding.VidItemHolderBinding mboundView11;
    @Nullable
    private final net.velmezo.shoof.databinding.VidItemHolderBinding mboundView12;
    @Nullable
    private final net.velmezo.shoof.databinding.VidItemHolderBinding mboundView13;
    @Nullable
    private final net.velmezo.shoof.databinding.VidItemHolderBinding mboundView14;
    @Nullable
    private final net.velmezo.shoof.databinding.VidItemHolderBinding mboundView15;
    @Nullable
    private final net.velmezo.shoof.databinding.VidItemHolderBinding mboundView16;
    @Nullable
    private final net.velmezo.shoof.databinding.VidItemHolderBinding mboundView17;
    @Nullable
    private final net.velmezo.shoof.databinding.VidItemHolderBinding mboundView18;

    public FragmentWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared; onFieldChange maps id 0 to contentMain and id 1 to
        // layoutEmpty.
        super(bindingComponent, root, 2
            , (net.velmezo.shoof.databinding.ContentMainBinding) bindings[10]
            , (net.velmezo.shoof.databinding.LayoutEmptyBinding) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            );
        // Marking the includes as contained routes their change notices and rebind requests
        // through this binding.
        setContainedBinding(this.contentMain);
        setContainedBinding(this.layoutEmpty);
        // These views were found by tag during mapBindings; nulling the tags afterwards removes
        // the binding markers.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[2] != null ? net.velmezo.shoof.databinding.VidItemHolderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? net.velmezo.shoof.databinding.VidItemHolderBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? net.velmezo.shoof.databinding.VidItemHolderBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? net.velmezo.shoof.databinding.VidItemHolderBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? net.velmezo.shoof.databinding.VidItemHolderBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? net.velmezo.shoof.databinding.VidItemHolderBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? net.velmezo.shoof.databinding.VidItemHolderBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView18 = bindings[9] != null ? net.velmezo.shoof.databinding.VidItemHolderBinding.bind((android.view.View) bindings[9]) : null;
        // Keeps this binding on the root view so a later lookup from that view returns this
        // instance without mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the general bit 0x4; the children are invalidated directly, and their
                // own bits are left for onFieldChange.
                mDirtyFlags = 0x4L;
        }
        contentMain.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; nothing is kept, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 are not observed and give false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((net.velmezo.shoof.databinding.ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((net.velmezo.shoof.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(net.velmezo.shoof.databinding.ContentMainBinding ContentMain, int fieldId) {
        // A whole-binding change (BR._all) sets bit 0x1; any narrower change from the child gives
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(net.velmezo.shoof.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change arriving mid-pass sets a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentMain);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentMain
        flag 1 (0x2L): layoutEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
