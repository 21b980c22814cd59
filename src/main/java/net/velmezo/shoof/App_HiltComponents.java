/*
 * Declares the abstract component classes that DaggerApp_HiltComponents_SingletonC extends, one
 * per scope level. Each interface a level implements either names its scope or is an entry point
 * that the hilt-android runtime casts the component to, so it can fetch the next level's builder,
 * the view model factories or the fragment context setting. The nested Builder interfaces are what
 * a parent hands out when a child is needed: the singleton builds the retained component, the
 * retained component builds activity components, and an activity component builds fragment
 * components and view model components.
 */
package net.velmezo.shoof;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import net.velmezo.shoof.ui.live.TvGuideFragment_GeneratedInjector;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import net.velmezo.shoof.ui.match.H2hFragment_GeneratedInjector;
import net.velmezo.shoof.ui.match.LineupFragment_GeneratedInjector;
import net.velmezo.shoof.ui.match.MatchFragment_GeneratedInjector;
import net.velmezo.shoof.ui.match.OverviewFragment_GeneratedInjector;
import net.velmezo.shoof.ui.match.StatsFragment_GeneratedInjector;
import net.velmezo.shoof.ui.match.TableFragment_GeneratedInjector;
import net.velmezo.shoof.ui.login.LoginFragment_GeneratedInjector;
import net.velmezo.shoof.ui.login.PasswordFragment_GeneratedInjector;
import net.velmezo.shoof.ui.login.RegisterFragment_GeneratedInjector;
import net.velmezo.shoof.ui.login.ResetFragment_GeneratedInjector;
import net.velmezo.shoof.ui.login.ResultFragment_GeneratedInjector;
import net.velmezo.shoof.ui.browse.ProgramFragment_GeneratedInjector;
import net.velmezo.shoof.ui.browse.VideoFragment_GeneratedInjector;
import net.velmezo.shoof.ui.browse.LastVideosFragment_GeneratedInjector;
import net.velmezo.shoof.ui.details.FullscreenFragment_GeneratedInjector;
import net.velmezo.shoof.ui.details.FullscreenFragment2_GeneratedInjector;
import net.velmezo.shoof.ui.details.FullscreenFragment3_GeneratedInjector;
import net.velmezo.shoof.ui.details.QtvPageFragment_GeneratedInjector;
import net.velmezo.shoof.ui.details.QtvToolFragment_GeneratedInjector;
import net.velmezo.shoof.ui.details.QtvVelmezoFragment_GeneratedInjector;
import net.velmezo.shoof.ui.search.SearchFragment_GeneratedInjector;

/**
 * The component tree the Application hands out: singleton, activity-retained, activity, fragment
 * and view model. Each level lists the entry points hilt-android's runtime looks up on it; screens
 * add their *_GeneratedInjector interfaces to ActivityC or FragmentC.
 */
public final class App_HiltComponents {
  /**
   * The class only groups the nested component types and is never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * The retained-component builder entry point is how the runtime gets ActivityRetainedC.Builder
   * from the application's singleton; FragmentGetContextFixEntryPoint lets it read
   * getDisableFragmentGetContextFix.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * ActivityComponentBuilderEntryPoint is how an activity's component is requested from its
   * retained parent; the lifecycle entry point exposes getActivityRetainedLifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Takes a SavedStateHandleHolder before build, as ActivityRetainedCBuilder requires.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ActivityEntryPoint supplies the view model factory for activities;
   * FragmentComponentBuilderEntryPoint hands out fragment component builders.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Takes the Activity before build.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector interface adds one inject method for one fragment class; a fragment
   * listed here must also get a matching method in FragmentCImpl, or that class no longer
   * compiles.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      net.velmezo.shoof.ui.home.HomeFragment_GeneratedInjector,
      net.velmezo.shoof.ui.home.HomeSheetFragment_GeneratedInjector,
      net.velmezo.shoof.ui.home.HomeSideFragment_GeneratedInjector,
      TvGuideFragment_GeneratedInjector,
      H2hFragment_GeneratedInjector,
      LineupFragment_GeneratedInjector,
      MatchFragment_GeneratedInjector,
      OverviewFragment_GeneratedInjector,
      StatsFragment_GeneratedInjector,
      TableFragment_GeneratedInjector,
      net.velmezo.shoof.ui.more.MoreFragment_GeneratedInjector,
      net.velmezo.shoof.ui.accout.ChangePassFragment_GeneratedInjector,
      net.velmezo.shoof.ui.accout.DeleteFragment_GeneratedInjector,
      net.velmezo.shoof.ui.accout.FavoriteFragment_GeneratedInjector,
      net.velmezo.shoof.ui.accout.WatchFragment_GeneratedInjector,
      net.velmezo.shoof.ui.gpay.PackageFragment_GeneratedInjector,
      net.velmezo.shoof.ui.accout.ProfileFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PasswordFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ResetFragment_GeneratedInjector,
      ResultFragment_GeneratedInjector,
      ProgramFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      LastVideosFragment_GeneratedInjector,
      FullscreenFragment_GeneratedInjector,
      FullscreenFragment2_GeneratedInjector,
      FullscreenFragment3_GeneratedInjector,
      QtvPageFragment_GeneratedInjector,
      QtvToolFragment_GeneratedInjector,
      QtvVelmezoFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      GeneratedComponent {
    // Takes the Fragment before build.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewModelFactoriesEntryPoint exposes getHiltViewModelMap and getHiltViewModelAssistedMap,
   * which the view model factory reads after building this component.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Requires both a SavedStateHandle and a ViewModelLifecycle before build.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
