/*
 * Binds the home fragment's layout. A static table assigns each included layout and each view with
 * an id to a slot in a 40-entry bindings array. The constructor reads those slots into the
 * superclass fields and registers the four included shimmer bindings as contained bindings. The
 * layout has no variables of its own, so the dirty flags only record changes reported by the
 * includes. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding first and then pass the same call on to all four includes.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

/**
 * A concrete binding whose views are all fixed at construction; nothing in it is written to the
 * views, so its bind pass only drives the includes.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Tells mapBindings which include layouts hang under which parent slot. It is nullable because
     * a layout without includes passes null, as the sheet binding below does.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot so mapBindings can store each view it finds by id in the
     * right place.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 40 slots: 0 is the root coordinator, 1 is the constraint layout
        // holding three includes, 2–5 are the included layouts, 6–38 are views located by id and
        // 39 is the sections' column, which holds the goals include where the goal section is.
        // The size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Three includes sit inside the view at index 1. shimmer_recycle_video_portrait is
        // listed twice, at slots 2 and 5, so two independent bindings of the same class are
        // created.
        sIncludes.setIncludes(1,
                new String[]{"shimmer_recycle_video_portrait", "shimmer_recycle_video", "shimmer_recycle_video_portrait"},
                new int[]{2, 3, 5},
                new int[]{R.layout.shimmer_recycle_video_portrait, R.layout.shimmer_recycle_video,
                        R.layout.shimmer_recycle_video_portrait});
        // The single include under parent slot 39 is stored at slot 4 and typed as the program
        // shimmer binding in the superclass call.
        sIncludes.setIncludes(39,
                new String[]{"shimmer_recycle_program"},
                new int[]{4},
                new int[]{R.layout.shimmer_recycle_program});
        // The ids fill slots 6 to 38 with no gaps and no repeats. A new view needs a fresh slot,
        // and the count of 40 must rise with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.slideShimm, 7);
        sViewsWithIds.put(R.id.home_pager, 8);
        sViewsWithIds.put(R.id.dots_indicator, 9);
        sViewsWithIds.put(R.id.video_title, 10);
        sViewsWithIds.put(R.id.newVideo, 11);
        sViewsWithIds.put(R.id.view_title, 12);
        sViewsWithIds.put(R.id.viewVideos, 13);
        sViewsWithIds.put(R.id.prog_velmezo, 14);
        sViewsWithIds.put(R.id.programVelmezo, 15);
        sViewsWithIds.put(R.id.goal_title, 16);
        sViewsWithIds.put(R.id.goalVideosFilter, 17);
        sViewsWithIds.put(R.id.goalVideos, 18);
        sViewsWithIds.put(R.id.match_title, 19);
        sViewsWithIds.put(R.id.matchesFilterVideos, 20);
        sViewsWithIds.put(R.id.matchesVideos, 21);
        sViewsWithIds.put(R.id.games_title, 22);
        sViewsWithIds.put(R.id.gamesVideos, 23);
        sViewsWithIds.put(R.id.imgTv, 24);
        sViewsWithIds.put(R.id.tv_items, 25);
        sViewsWithIds.put(R.id.live_now, 26);
        sViewsWithIds.put(R.id.liveVideos, 27);
        sViewsWithIds.put(R.id.comming_soon, 28);
        sViewsWithIds.put(R.id.recycleSoon, 29);
        sViewsWithIds.put(R.id.reports, 30);
        sViewsWithIds.put(R.id.recycleReport, 31);
        sViewsWithIds.put(R.id.tournament_video, 32);
        sViewsWithIds.put(R.id.recycleTournament, 33);
        sViewsWithIds.put(R.id.header_bar, 34);
        sViewsWithIds.put(R.id.logo, 35);
        sViewsWithIds.put(R.id.lottieView, 36);
        sViewsWithIds.put(R.id.bt_menu, 37);
        sViewsWithIds.put(R.id.bt_search, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills every slot. The private constructor below
     * then only casts and stores the results.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 must equal the slot count used when building sIncludes and sViewsWithIds, or indices
        // past the end are lost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per include, which matches the four
        // cases in onFieldChange and the flags 0x1 to 0x8. Each cast must match the real view type
        // at that slot, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (net.velmezo.shoof.databinding.ShimmerRecycleProgramBinding) bindings[4]
            , (net.velmezo.shoof.databinding.ShimmerRecycleVideoPortraitBinding) bindings[5]
            , (net.velmezo.shoof.databinding.ShimmerRecycleVideoPortraitBinding) bindings[2]
            , (net.velmezo.shoof.databinding.ShimmerRecycleVideoBinding) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Slots 0 and 1 have no sViewsWithIds entry, so they are found by their binding tags, and
        // those tags are reset to null once mapping is done.
        this.coordinatorHome.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each include to this binding as its container, so a rebind requested by an include
        // is routed here. It must come before invalidateAll, which calls into the includes.
        setContainedBinding(this.shimVelmezo);
        setContainedBinding(this.shimGoal);
        setContainedBinding(this.shimNew);
        setContainedBinding(this.shimView);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the four include bits, and executeBindings never tests it. It
                // only makes mDirtyFlags nonzero, so hasPendingBindings reports true until the
                // next pass clears it.
                mDirtyFlags = 0x10L;
        }
        // Invalidating each include marks its own views dirty, so the executeBindingsOn calls in
        // the next pass redo them.
        shimNew.invalidateAll();
        shimView.invalidateAll();
        shimVelmezo.invalidateAll();
        shimGoal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock that writers take. Then each include is
            // checked in turn, and the first one with pending work returns true. The method
            // returns false only when this binding and all four includes are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimNew.hasPendingBindings()) {
            return true;
        }
        if (shimView.hasPendingBindings()) {
            return true;
        }
        if (shimVelmezo.hasPendingBindings()) {
            return true;
        }
        if (shimGoal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every include so that they follow it as this binding does.
        super.setLifecycleOwner(lifecycleOwner);
        shimNew.setLifecycleOwner(lifecycleOwner);
        shimView.setLifecycleOwner(lifecycleOwner);
        shimVelmezo.setLifecycleOwner(lifecycleOwner);
        shimGoal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an include was registered under, following the flag mapping at
        // the end of the class. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimNew((net.velmezo.shoof.databinding.ShimmerRecycleVideoPortraitBinding) object, fieldId);
            case 1 :
                return onChangeShimView((net.velmezo.shoof.databinding.ShimmerRecycleVideoBinding) object, fieldId);
            case 2 :
                return onChangeShimVelmezo((net.velmezo.shoof.databinding.ShimmerRecycleProgramBinding) object, fieldId);
            case 3 :
                return onChangeShimGoal((net.velmezo.shoof.databinding.ShimmerRecycleVideoPortraitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which data binding uses for a change to all
     * properties, and then sets its own bit. For example, shimView reporting fieldId 0 ORs in 0x2,
     * while any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeShimNew(net.velmezo.shoof.databinding.ShimmerRecycleVideoPortraitBinding ShimNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimView(net.velmezo.shoof.databinding.ShimmerRecycleVideoBinding ShimView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimVelmezo(net.velmezo.shoof.databinding.ShimmerRecycleProgramBinding ShimVelmezo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimGoal(net.velmezo.shoof.databinding.ShimmerRecycleVideoPortraitBinding ShimGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the includes run, so a change reported during the pass sets
        // a fresh bit for another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimNew);
        executeBindingsOn(shimView);
        executeBindingsOn(shimVelmezo);
        executeBindingsOn(shimGoal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimNew
        flag 1 (0x2L): shimView
        flag 2 (0x4L): shimVelmezo
        flag 3 (0x8L): shimGoal
    flag mapping end*/
}
