/*
 * Concrete binding for one variant of fragment_live. It finds its views by slot index and hands
 * them to FragmentLiveBinding. The constructor asks the library to map the view tree into a
 * 27-slot array, with slot numbers for id-carrying views taken from the static table. It then
 * casts each slot into a base-class field or a private field, wrapping fifteen slots as
 * TvguideHolderBinding. No variables or observed fields are bound, so the rebind cycle only moves
 * a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView11;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView110;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView111;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView112;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView113;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView114;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView115;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView12;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView13;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView14;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView15;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView16;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView17;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView18;
    @Nullable
    private final net.velmezo.shoof.databinding.TvguideHolderBinding mboundView19;

    static {
        // No included layouts go through this table; the holder views are wrapped by hand in the
        // constructor instead.
        sIncludes = null;

        // Maps a view id to its slot in the bindings array. Slots 17 to 26 belong to the ten views
        // listed here; slots 0 to 16 hold the root, the linear layout and the fifteen holder views
        // read into the mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.velmezo.shoof.R.id.linvideo, 17);
        sViewsWithIds.put(net.velmezo.shoof.R.id.playerView, 18);
        sViewsWithIds.put(net.velmezo.shoof.R.id.play_bt, 19);
        sViewsWithIds.put(net.velmezo.shoof.R.id.full_bt, 20);
        sViewsWithIds.put(net.velmezo.shoof.R.id.muteButton, 21);
        sViewsWithIds.put(net.velmezo.shoof.R.id.pip_bt, 22);
        sViewsWithIds.put(net.velmezo.shoof.R.id.tabVideo, 23);
        sViewsWithIds.put(net.velmezo.shoof.R.id.shimmer_guide, 24);
        sViewsWithIds.put(net.velmezo.shoof.R.id.recycler_main, 25);
        sViewsWithIds.put(net.velmezo.shoof.R.id.no_data, 26);
    }

    /**
     * Public entry used by the library. mapBindings walks the tree under root once and fills the
     * array, which the private constructor then unpacks.
     */
    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The array must exist before the super call, and Java requires that call first, so the work
     * is split through this(...).
     */
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (net.velmezo.shoof.helper.MuteButton) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[22]
            , (net.velmezo.shoof.helper.PlayButton) bindings[19]
            , (androidx.media3.ui.PlayerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , null
            );
        // Clearing the tag that marked this view for mapping leaves the view's tag free once the
        // binding has found it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // An empty holder slot leaves its field null instead of failing. Field suffixes do not
        // match slots: mboundView11 reads slot 2, mboundView110 reads slot 11, and mboundView19
        // reads slot 10.
        this.mboundView11 = bindings[2] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView110 = bindings[11] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView111 = bindings[12] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView112 = bindings[13] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView113 = bindings[14] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView114 = bindings[15] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView115 = bindings[16] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView12 = bindings[3] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView18 = bindings[9] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView19 = bindings[10] != null ? net.velmezo.shoof.databinding.TvguideHolderBinding.bind((android.view.View) bindings[10]) : null;
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    /**
     * Only bit 0 is set, since no variables are tracked. requestRebind schedules executeBindings
     * rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with every writer of mDirtyFlags, so a flag set on another thread is
        // seen here.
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
