/*
 * Builds the binding for the default fragment_match layout by collecting its root and eight
 * id-bearing views into an array and handing them to the base class in a fixed order. The layout
 * has no expressions, so the only state is a single dirty bit. The constructor sets that bit
 * through invalidateAll, requestRebind schedules a pass, and executeBindings only clears the bit
 * so that hasPendingBindings turns false.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the default fragment_match layout. It has no variables and no observed fields, so a binding pass only clears the dirty
 * flag.
 */
public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; these numbers must match the
        // indexes cast in the private constructor, or a view lands in the wrong field or the cast
        // throws.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the views with ids follow in the base class's field order.
        sViewsWithIds.put(net.velmezo.shoof.R.id.bg_play_restart, 1);
        sViewsWithIds.put(net.velmezo.shoof.R.id.bt_close, 2);
        sViewsWithIds.put(net.velmezo.shoof.R.id.bt_play, 3);
        sViewsWithIds.put(net.velmezo.shoof.R.id.bt_restart, 4);
        sViewsWithIds.put(net.velmezo.shoof.R.id.circularProgressBar, 5);
        sViewsWithIds.put(net.velmezo.shoof.R.id.match_pager, 6);
        sViewsWithIds.put(net.velmezo.shoof.R.id.playerView, 7);
        sViewsWithIds.put(net.velmezo.shoof.R.id.tab_match, 8);
    }

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the root at 0 plus the eight ids; mapBindings walks the tree under root and
        // fills each slot from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.media3.ui.PlayerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        // The root has no id and no base field, so it is held here; clearing its tag removes the
        // marker left by inflation before setRootTag attaches this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so the first executePendingBindings actually runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it means "rebind everything".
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
