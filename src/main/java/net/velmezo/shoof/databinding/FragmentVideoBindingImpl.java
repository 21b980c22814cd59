/*
 * Resolves the fragment_video hierarchy into fourteen slots once, wires its two included layouts
 * as child bindings, and passes refresh work down to them. The constructor maps the views,
 * attaches the children, clears tags and calls invalidateAll, which sets a dirty bit and schedules
 * a rebind. When the rebind runs, executeBindings clears the flags and executes each child's
 * pending bindings; this layout has no expressions of its own. A change reported by a child
 * arrives through onFieldChange, which sets that child's bit and returns true so that another
 * rebind is requested.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.BR;
import net.velmezo.shoof.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root, and its two includes land in slots 10 and 11 with their own layout
        // ids, so mapBindings creates child bindings there instead of plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"content_main", "layout_empty"},
            new int[] {10, 11},
            new int[] {R.layout.content_main,
                R.layout.layout_empty});
        // Views located by id rather than by tag get fixed slots: the toolbar goes to 12 and the
        // shimmer container to 13, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBrowse, 12);
        sViewsWithIds.put(R.id.shimmer_browse, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The eight VidItemHolderBinding fields take slots 2 through 9 in order, so mboundView11 holds
     * slot 2 and mboundView18 holds slot 9; each stays null when its slot was not filled.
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

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching ids 0 and 1, which onFieldChange maps to
        // contentMain and layoutEmpty.
        super(bindingComponent, root, 2
            , (net.velmezo.shoof.databinding.ContentMainBinding) bindings[10]
            , (net.velmezo.shoof.databinding.LayoutEmptyBinding) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            );
        // Registering the includes as contained bindings lets their changes and rebind requests
        // pass through this binding.
        setContainedBinding(this.contentMain);
        setContainedBinding(this.layoutEmpty);
        // mapBindings found these views through their tags; setting the tags to null afterwards
        // leaves no binding markers on them.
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
        // Storing this binding on the root lets a later lookup from the same view return this
        // instance instead of mapping it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the general bit 0x4 is set; the per-child bits are left to onFieldChange,
                // and the children are invalidated directly.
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
        // The layout declares no variables, so nothing is stored, and every id is reported as set.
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
        // Any id other than 0 or 1 is not observed, returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((net.velmezo.shoof.databinding.ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((net.velmezo.shoof.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(net.velmezo.shoof.databinding.ContentMainBinding ContentMain, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; a single-property change from the
        // child returns false here.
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
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a new bit and is kept for the next pass.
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
