/*
 * Data-binding class for the home screen layout with shimmer placeholders. Static tables list the
 * five included shimmer layouts and the ids of the other looked-up views, with their binding-array
 * indices. Changes are recorded as bits in mDirtyFlags under the object lock. executeBindings
 * takes and clears those bits, reapplies the slider's aspect ratio from foldState when the
 * matching bits are set, and then flushes every included shimmer binding. hasPendingBindings,
 * setLifecycleOwner and invalidateAll likewise cover this binding and the five included ones.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.FoldState;

public final class ShimmerHomeBinding extends FragmentHomeBinding {

    public static final ThemeAttributes INCLUDES = new ThemeAttributes(45);
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static  {
        // Layout slot 1 includes four shimmer layouts at binding indices 4 to 7; the portrait
        // layout appears twice, at 4 and 7, so it gets two separate binding instances.
        INCLUDES.setIncludes(1, 
            new String[] {"shimmer_recycle_video_portrait", "shimmer_recycle_video", "shimmer_recycle_program", "shimmer_recycle_video_portrait"}
            , new int[] {4, 5, 6, 7}
            , new int[] {R.layout.shimmer_recycle_video_portrait, R.layout.shimmer_recycle_video, R.layout.shimmer_recycle_program, R.layout.shimmer_recycle_video_portrait});
        // Slot 3 includes one more portrait shimmer at index 8, making five included bindings, the
        // same five that each method below forwards to.
        INCLUDES.setIncludes(3, 
            new String[] {"shimmer_recycle_video_portrait"}
            , new int[] {8}
            , new int[] {R.layout.shimmer_recycle_video_portrait});
    }

    static  {
        // Maps the resource ids of views located in the layout to fixed binding-array indices 9
        // through 44, after the include slots 4 to 8.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.scrollView, 9);
        VIEW_ID_MAP.put(R.id.sliderConstraint, 10);
        VIEW_ID_MAP.put(R.id.slideShimm, 11);
        VIEW_ID_MAP.put(R.id.dots_indicator, 12);
        VIEW_ID_MAP.put(R.id.video_title, 13);
        VIEW_ID_MAP.put(R.id.newVideo, 14);
        VIEW_ID_MAP.put(R.id.view_title, 15);
        VIEW_ID_MAP.put(R.id.viewVideos, 16);
        VIEW_ID_MAP.put(R.id.prog_velmezo, 17);
        VIEW_ID_MAP.put(R.id.programVelmezo, 18);
        VIEW_ID_MAP.put(R.id.reels_title, 19);
        VIEW_ID_MAP.put(R.id.reelsVideos, 20);
        VIEW_ID_MAP.put(R.id.goal_title, 21);
        VIEW_ID_MAP.put(R.id.goalVideosFilter, 22);
        VIEW_ID_MAP.put(R.id.goalVideos, 23);
        VIEW_ID_MAP.put(R.id.match_title, 24);
        VIEW_ID_MAP.put(R.id.matchesFilterVideos, 25);
        VIEW_ID_MAP.put(R.id.matchesVideos, 26);
        VIEW_ID_MAP.put(R.id.games_title, 27);
        VIEW_ID_MAP.put(R.id.gamesVideos, 28);
        VIEW_ID_MAP.put(R.id.imgTv, 29);
        VIEW_ID_MAP.put(R.id.tv_items, 30);
        VIEW_ID_MAP.put(R.id.live_now, 31);
        VIEW_ID_MAP.put(R.id.liveVideos, 32);
        VIEW_ID_MAP.put(R.id.section_soon, 33);
        VIEW_ID_MAP.put(R.id.comming_soon, 34);
        VIEW_ID_MAP.put(R.id.recycleSoon, 35);
        VIEW_ID_MAP.put(R.id.reports, 36);
        VIEW_ID_MAP.put(R.id.recycleReport, 37);
        VIEW_ID_MAP.put(R.id.tournament_video, 38);
        VIEW_ID_MAP.put(R.id.recycleTournament, 39);
        VIEW_ID_MAP.put(R.id.header_bar, 40);
        VIEW_ID_MAP.put(R.id.logo, 41);
        VIEW_ID_MAP.put(R.id.lottieView, 42);
        VIEW_ID_MAP.put(R.id.bt_menu, 43);
        VIEW_ID_MAP.put(R.id.bt_search, 44);
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so a bit set by another thread during
        // binding is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoldState foldState = this.foldState;
        applyRatio: {
            // Runs when bit 0x20 or 0x40 is set; invalidateAll sets 0x40, so a full invalidation
            // always reapplies the ratio.
            if((dirtyFlags & 0x60L) != 0) {
                View hingeSpacer = sliderView;
                // For any state other than NORMAL, null included, the ratio change is animated
                // through a delayed transition on the parent.
                if(foldState != FoldState.NORMAL) {
                    ViewParent parent = hingeSpacer.getParent();
                    ViewGroup p = ((parent instanceof ViewGroup) ? ((ViewGroup) parent) : null);
                    if(p == null) {
                        // Without a parent there is nothing to animate; the ratio stays as it is.
                        break applyRatio;
                    }
                    SceneTransitions.beginDelayedTransition(p, null);
                }
                String ratio;
                // A null foldState maps to -1 and takes the default; switch-map case 1 gives 16:7,
                // case 2 gives 3:4, and any other case uses the slide_ratio string resource.
                switch (foldState == null ? -1 : FoldStateSwitchMap.$SwitchMap$net$velmezo$shoof$data$model$FoldState[foldState.ordinal()]) {
                    case 1: {
                        ratio = "16:7";
                        break;
                    }
                    case 2: {
                        ratio = "3:4";
                        break;
                    }
                    default: {
                        ratio = hingeSpacer.getContext().getString(R.string.slide_ratio);
                    }
                }
                // The layout params must be ConstraintParams, or the cast throws
                // ClassCastException; requestLayout is called so the new ratio is measured.
                ViewGroup.LayoutParams params = hingeSpacer.getLayoutParams();
                ((ConstraintParams) params).dimensionRatio = ratio;
                hingeSpacer.requestLayout();
            }
        }
        // Included bindings are flushed on every pass, whatever this binding's own dirty bits
        // were.
        portraitShimmerTwo.executePendingBindings();
        videoShimmer.executePendingBindings();
        programShimmer.executePendingBindings();
        portraitShimmerThree.executePendingBindings();
        portraitShimmerOne.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            // Own pending bits are checked under the lock first; otherwise the result is true if
            // any of the five included bindings has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return (this.portraitShimmerTwo.hasPendingBindings() || this.videoShimmer.hasPendingBindings() || this.programShimmer.hasPendingBindings() || this.portraitShimmerThree.hasPendingBindings() || this.portraitShimmerOne.hasPendingBindings());
    }

    @Override
    public final void setLifecycleOwner(LifecycleHost lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Each included binding gets the same lifecycle owner as this one.
        this.portraitShimmerTwo.setLifecycleOwner(lifecycleOwner);

        this.videoShimmer.setLifecycleOwner(lifecycleOwner);

        this.programShimmer.setLifecycleOwner(lifecycleOwner);

        this.portraitShimmerThree.setLifecycleOwner(lifecycleOwner);

        this.portraitShimmerOne.setLifecycleOwner(lifecycleOwner);

    }

    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any other pending bits; requestRebind then schedules the
                // pass that reapplies the ratio and rebinds every include.
                mDirtyFlags = 0x40L;
        }

        this.portraitShimmerTwo.invalidateAll();

        this.videoShimmer.invalidateAll();

        this.programShimmer.invalidateAll();

        this.portraitShimmerThree.invalidateAll();

        this.portraitShimmerOne.invalidateAll();

        requestRebind();
    }

    public ShimmerHomeBinding(ViewHolderContext bindingComponent, View root, ImageButton btMenu, ImageButton btSearch, TextView comingSoon, CoordinatorLayout container, DotsIndicator dotsIndicator, TextView gamesTitle, RecyclerView gamesVideos, TextView goalTitle, RecyclerView goalVideos, RecyclerView goalVideosFilter, ImageView header, ConstraintLayout headerBar, ViewPager2 homeViewPager, TextView imgTv, RecyclerView liveVideos, ImageView logo, LottieAnimationView lottieView, TextView matchTitle, RecyclerView matchesFilterVideos, RecyclerView matchesVideos, RecyclerView newVideo, TextView progVelmezo, RecyclerView programVelmezo, RecyclerView recycleReport, RecyclerView recycleSoon, RecyclerView recycleTournament, TextView reelsTitle, RecyclerView reelsVideos, NestedScrollView scrollView, ConstraintLayout sectionSoon, ConstraintLayout sliderConstraint, ShimmerRecycleProgramBinding programShimmer, ShimmerRecycleVideoPortraitBinding portraitShimmerOne, ShimmerRecycleVideoPortraitBinding portraitShimmerTwo, ShimmerRecycleVideoPortraitBinding portraitShimmerThree, ShimmerRecycleVideoBinding videoShimmer, ShimmerFrameLayout slideShimms, TextView tournamentVideo, RecyclerView tvItems, TextView videoTitle, TextView viewTitle, RecyclerView viewVideos) {
        super(bindingComponent, root, btMenu, btSearch, comingSoon, container, dotsIndicator, gamesTitle, gamesVideos, goalTitle, goalVideos, goalVideosFilter, header, headerBar, homeViewPager, imgTv, liveVideos, logo, lottieView, matchTitle, matchesFilterVideos, matchesVideos, newVideo, progVelmezo, programVelmezo, recycleReport, recycleSoon, recycleTournament, reelsTitle, reelsVideos, scrollView, sectionSoon, sliderConstraint, programShimmer, portraitShimmerOne, portraitShimmerTwo, portraitShimmerThree, videoShimmer, slideShimms, tournamentVideo, tvItems, videoTitle, viewTitle, viewVideos);
    }
}
