/*
 * Holds every view of fragment_home that has an id, plus bindings for the included shimmer
 * layouts, as public final fields filled once by the protected constructor. Callers get an
 * instance through inflate or bind, which route through the data binding library with the default
 * binding component and the fragment_home layout id. The library creates the instance that comes
 * back, so this abstract class only declares the fields and the factory methods.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

/**
 * Binding for fragment_home: the header bar, the programme pager with its dots, the video sections and their titles, and the four shimmer placeholders included while the sections load.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The class sets no listeners or content on any field; the code holding the binding does all of
   * that.
   */
  @NonNull
  public final android.widget.ImageButton btMenu;

  @NonNull
  public final android.widget.ImageButton btSearch;

  @NonNull
  public final android.widget.TextView commingSoon;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorHome;

  /**
   * The binding does not link the indicator to homePager; any pairing happens outside this class.
   */
  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;

  @NonNull
  public final android.widget.TextView gamesTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gamesVideos;

  @NonNull
  public final android.widget.TextView goalTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goalVideos;

  /**
   * Several sections come as pairs of lists, such as goalVideos with goalVideosFilter and
   * matchesVideos with matchesFilterVideos, and each list is its own RecyclerView field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goalVideosFilter;

  @NonNull
  public final android.widget.ImageView headerBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 homePager;

  @NonNull
  public final android.widget.ImageView imgTv;

  @NonNull
  public final android.widget.TextView liveNow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView liveVideos;

  @NonNull
  public final android.widget.ImageView logo;

  /**
   * The binding neither loads nor starts an animation on this Lottie view.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final android.widget.TextView matchTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView matchesFilterVideos;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView matchesVideos;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newVideo;

  @NonNull
  public final android.widget.TextView progVelmezo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView programVelmezo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleReport;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleSoon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleTournament;

  @NonNull
  public final android.widget.TextView reports;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Four fields hold bindings of included layouts rather than views. shimGoal uses the program
   * shimmer layout, shimNew and shimVelmezo share the portrait-video one, and shimView uses the
   * video one, so their inner views are reached through these objects.
   */
  @NonNull
  public final ShimmerRecycleProgramBinding shimGoal;

  @NonNull
  public final ShimmerRecycleVideoPortraitBinding shimNew;

  @NonNull
  public final ShimmerRecycleVideoPortraitBinding shimVelmezo;

  @NonNull
  public final ShimmerRecycleVideoBinding shimView;

  /**
   * slideShimm is a plain ShimmerFrameLayout in this layout, not an included binding.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout slideShimm;

  @NonNull
  public final android.widget.TextView tournamentVideo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tvItems;

  @NonNull
  public final android.widget.TextView videoTitle;

  @NonNull
  public final android.widget.TextView viewTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewVideos;

  /**
   * Receives the views already resolved, in the order the fields are declared, and stores each
   * one. _localFieldCount is handed to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btMenu,
      android.widget.ImageButton btSearch,
      android.widget.TextView commingSoon,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorHome,
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator,
      android.widget.TextView gamesTitle,
      androidx.recyclerview.widget.RecyclerView gamesVideos,
      android.widget.TextView goalTitle,
      androidx.recyclerview.widget.RecyclerView goalVideos,
      androidx.recyclerview.widget.RecyclerView goalVideosFilter,
      android.widget.ImageView headerBar,
      androidx.viewpager2.widget.ViewPager2 homePager,
      android.widget.ImageView imgTv,
      android.widget.TextView liveNow,
      androidx.recyclerview.widget.RecyclerView liveVideos,
      android.widget.ImageView logo,
      com.airbnb.lottie.LottieAnimationView lottieView,
      android.widget.TextView matchTitle,
      androidx.recyclerview.widget.RecyclerView matchesFilterVideos,
      androidx.recyclerview.widget.RecyclerView matchesVideos,
      androidx.recyclerview.widget.RecyclerView newVideo,
      android.widget.TextView progVelmezo,
      androidx.recyclerview.widget.RecyclerView programVelmezo,
      androidx.recyclerview.widget.RecyclerView recycleReport,
      androidx.recyclerview.widget.RecyclerView recycleSoon,
      androidx.recyclerview.widget.RecyclerView recycleTournament,
      android.widget.TextView reports,
      androidx.core.widget.NestedScrollView scrollView,
      ShimmerRecycleProgramBinding shimGoal,
      ShimmerRecycleVideoPortraitBinding shimNew,
      ShimmerRecycleVideoPortraitBinding shimVelmezo,
      ShimmerRecycleVideoBinding shimView,
      com.facebook.shimmer.ShimmerFrameLayout slideShimm,
      android.widget.TextView tournamentVideo,
      androidx.recyclerview.widget.RecyclerView tvItems,
      android.widget.TextView videoTitle,
      android.widget.TextView viewTitle,
      androidx.recyclerview.widget.RecyclerView viewVideos) {
    // The base constructor receives the component and the root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMenu = btMenu;
    this.btSearch = btSearch;
    this.commingSoon = commingSoon;
    this.coordinatorHome = coordinatorHome;
    this.dotsIndicator = dotsIndicator;
    this.gamesTitle = gamesTitle;
    this.gamesVideos = gamesVideos;
    this.goalTitle = goalTitle;
    this.goalVideos = goalVideos;
    this.goalVideosFilter = goalVideosFilter;
    this.headerBar = headerBar;
    this.homePager = homePager;
    this.imgTv = imgTv;
    this.liveNow = liveNow;
    this.liveVideos = liveVideos;
    this.logo = logo;
    this.lottieView = lottieView;
    this.matchTitle = matchTitle;
    this.matchesFilterVideos = matchesFilterVideos;
    this.matchesVideos = matchesVideos;
    this.newVideo = newVideo;
    this.progVelmezo = progVelmezo;
    this.programVelmezo = programVelmezo;
    this.recycleReport = recycleReport;
    this.recycleSoon = recycleSoon;
    this.recycleTournament = recycleTournament;
    this.reports = reports;
    this.scrollView = scrollView;
    this.shimGoal = shimGoal;
    this.shimNew = shimNew;
    this.shimVelmezo = shimVelmezo;
    this.shimView = shimView;
    this.slideShimm = slideShimm;
    this.tournamentVideo = tournamentVideo;
    this.tvItems = tvItems;
    this.videoTitle = videoTitle;
    this.viewTitle = viewTitle;
    // Every field is final, so after construction the binding always points at these same view
    // instances.
    this.viewVideos = viewVideos;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home into root, attaching it only when attachToRoot is
    // true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant ends in inflateInternal with a null root and attachToRoot set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not generated from a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_home as the expected layout so the library builds its binding for that
    // layout, and casts the result to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
