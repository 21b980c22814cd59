/*
 * Builds the app's object graph as a chain of components: Builder creates SingletonCImpl from an
 * ApplicationContextModule, SingletonCImpl hands out ActivityRetainedCBuilder, each retained
 * component hands out ActivityCBuilder, and each activity component hands out FragmentCBuilder
 * and, through its InternalFactoryFactory, a ViewModelCBuilder. Every child keeps references to
 * its ancestors and reaches app-wide objects through the public providers of SingletonCImpl. The
 * network client, the three API interfaces, the database and the network helper sit in DoubleCheck
 * providers and are built once; view models, repositories and data sources are constructed anew on
 * each request. Hilt builds a view model here when its class name is in getViewModelKeys and
 * getHiltViewModelMap maps that name to a SwitchingProvider.
 */
package net.velmezo.shoof;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import net.velmezo.shoof.data.local.AppDatabase;
import net.velmezo.shoof.data.local.FavoriteDao;
import net.velmezo.shoof.data.local.ProgramDao;
import net.velmezo.shoof.data.local.TagsDao;
import net.velmezo.shoof.data.local.VideoDao;
import net.velmezo.shoof.data.remote.ApiInterface;
import net.velmezo.shoof.data.remote.ApiMatchInterface;
import net.velmezo.shoof.data.remote.ApiTokenRefresh;
import net.velmezo.shoof.data.remote.FavoriteRemoteData_Factory;
import net.velmezo.shoof.data.remote.HomeRemoteDataSource;
import net.velmezo.shoof.data.remote.HomeRemoteDataSource_Factory;
import net.velmezo.shoof.data.remote.WordRemoteDataSource_Factory;
import net.velmezo.shoof.helper.NetworkHelper;
import net.velmezo.shoof.injection.AppModule;
import net.velmezo.shoof.injection.TokenAuthenticator;
import net.velmezo.shoof.repository.AccountRepository_Factory;
import net.velmezo.shoof.repository.FavoriteRepository;
import net.velmezo.shoof.repository.FavoriteRepository_Factory;
import net.velmezo.shoof.repository.PackageRepository_Factory;
import net.velmezo.shoof.repository.WordRepository_Factory;
import net.velmezo.shoof.session.DataSession;
import net.velmezo.shoof.session.DataSession_Factory;
import net.velmezo.shoof.ui.more.MoreFragment;
import net.velmezo.shoof.ui.more.MoreFragment_MembersInjector;
import net.velmezo.shoof.ui.more.MoreRepository_Factory;
import net.velmezo.shoof.ui.live.LiveRepository_Factory;
import net.velmezo.shoof.ui.live.LiveViewModel_Factory;
import net.velmezo.shoof.ui.live.LiveViewModel_HiltModules;
import net.velmezo.shoof.ui.live.SharedViewModel_Factory;
import net.velmezo.shoof.ui.live.TvGuideFragment;
import unnamed.LiveListViewModel_Factory;
import unnamed.LiveListViewModel_HiltModules;
import unnamed.PageLoadingViewModel_Factory;
import unnamed.PageLoadingViewModel_HiltModules;
import net.velmezo.shoof.ui.live.SharedViewModel_HiltModules;
import net.velmezo.shoof.ui.match.H2hFragment;
import net.velmezo.shoof.ui.match.LineupFragment;
import net.velmezo.shoof.ui.match.MatchFragment;
import net.velmezo.shoof.ui.match.OverviewFragment;
import net.velmezo.shoof.ui.match.StatsFragment;
import net.velmezo.shoof.ui.match.TableFragment;
import net.velmezo.shoof.ui.match.MatchRepository_Factory;
import net.velmezo.shoof.ui.match.MatchViewModel_Factory;
import net.velmezo.shoof.ui.match.MatchViewModel_HiltModules;
import net.velmezo.shoof.ui.home.HomeRepository_Factory;
import net.velmezo.shoof.ui.home.HomeViewModel_Factory;
import net.velmezo.shoof.ui.home.HomeViewModel_HiltModules;
import net.velmezo.shoof.ui.accout.FavoriteViewModel_Factory;
import net.velmezo.shoof.ui.accout.FavoriteViewModel_HiltModules;
import net.velmezo.shoof.ui.accout.ProfileViewModel_Factory;
import net.velmezo.shoof.ui.accout.ProfileViewModel_HiltModules;
import net.velmezo.shoof.ui.account.ProfileFragment;
import net.velmezo.shoof.ui.browse.LastVideoModel_Factory;
import net.velmezo.shoof.ui.browse.LastVideoModel_HiltModules;
import net.velmezo.shoof.ui.browse.LastVideoRepository_Factory;
import net.velmezo.shoof.ui.browse.ProgramViewModel_Factory;
import net.velmezo.shoof.ui.browse.ProgramViewModel_HiltModules;
import net.velmezo.shoof.ui.browse.ProgramRepository_Factory;
import net.velmezo.shoof.ui.browse.VideoViewModel_Factory;
import net.velmezo.shoof.ui.browse.VideoViewModel_HiltModules;
import net.velmezo.shoof.ui.browse.VideoRepository_Factory;
import net.velmezo.shoof.ui.details.SeasonViewModel_Factory;
import net.velmezo.shoof.ui.details.SeasonViewModel_HiltModules;
import net.velmezo.shoof.ui.details.SeasonRepository_Factory;
import net.velmezo.shoof.ui.more.MoreViewModel_Factory;
import net.velmezo.shoof.ui.more.MoreViewModel_HiltModules;
import net.velmezo.shoof.ui.search.SearchRepository_Factory;
import net.velmezo.shoof.ui.search.SearchViewModel_Factory;
import net.velmezo.shoof.ui.search.SearchViewModel_HiltModules;
import net.velmezo.shoof.services.AuthenticationService_Factory;
import net.velmezo.shoof.ui.login.LoginFragment;
import net.velmezo.shoof.ui.login.PasswordFragment;
import net.velmezo.shoof.ui.login.RegisterFragment;
import net.velmezo.shoof.ui.login.ResetFragment;
import net.velmezo.shoof.ui.login.ResultFragment;
import net.velmezo.shoof.viewmodel.AccountViewModel_Factory;
import net.velmezo.shoof.viewmodel.LoginViewModel_Factory;
import net.velmezo.shoof.viewmodel.LoginViewModel_HiltModules;
import net.velmezo.shoof.viewmodel.AccountViewModel_HiltModules;
import net.velmezo.shoof.viewmodel.PackageViewModel_Factory;
import net.velmezo.shoof.viewmodel.PackageViewModel_HiltModules;
import net.velmezo.shoof.viewmodel.WordViewModel_Factory;
import net.velmezo.shoof.viewmodel.WordViewModel_HiltModules;

import unnamed.ApiService;
import unnamed.DeviceViewModel;
import unnamed.SessionViewModel;
import unnamed.ReelsViewModel_Factory;
import unnamed.ReelsViewModel_HiltModules;
import net.velmezo.shoof.ui.browse.ProgramFragment;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.ui.browse.LastVideosFragment;
import net.velmezo.shoof.ui.details.FullscreenFragment;
import net.velmezo.shoof.ui.details.FullscreenFragment2;
import net.velmezo.shoof.ui.details.FullscreenFragment3;
import net.velmezo.shoof.ui.details.QtvPageFragment;
import net.velmezo.shoof.ui.details.QtvToolFragment;
import net.velmezo.shoof.ui.details.QtvVelmezoFragment;
import net.velmezo.shoof.ui.search.SearchFragment;

/**
 * The singleton component and its children, as Dagger would generate them for App_HiltComponents.
 * Singletons are held in DoubleCheck providers; everything else is built on each request. A view
 * model is listed twice: its class name in getViewModelKeys (which marks it as injectable) and its
 * factory in ViewModelCImpl.getHiltViewModelMap.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Only the static builder method creates anything; the class itself holds no state.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Each call gives a separate Builder; two builds would give two unrelated singleton graphs with
  // their own database and client.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the singleton component needs; build fails until it is set.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module throws at once here instead of surfacing later inside context() or
     * application().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns a fresh SingletonCImpl on each call; none of its providers have run yet, since they
     * build lazily on first get.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if applicationContextModule
      // was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the retained component for one activity; the SingletonCImpl passed in becomes the
  // parent every provider in the retained subtree reads from.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected at once by checkNotNull.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // build refuses to run until savedStateHandleHolder has been set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one activity component below a given retained component, so activities recreated under
  // the same retained component share its lifecycle object.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by activity() and checked by build, but ActivityCImpl does not keep it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds one fragment component; it carries all three ancestors so FragmentCImpl can reach the
  // singleton providers and the activity's view model factory.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected at once; build then checks that the fragment was set at all.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed on but FragmentCImpl does not store it.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component behind one view model; ActivityCImpl passes a new instance of it to the
  // InternalFactoryFactory on each getHiltInternalFactoryFactory call.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here; the stored handle later reaches DeviceViewModel through
      // ViewModelCImpl.savedStateHandle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Both values are required, so build throws IllegalStateException if either setter was
      // skipped.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The lifecycle goes only to initialize, which does not keep it, while the handle is kept on
      // the new component.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Holds one SwitchingProvider per view model class and exposes them by class name; all app-wide
  // dependencies come from singletonCImpl, and only DeviceViewModel reads this component's own
  // savedStateHandle.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The providers get this reference so that case 11 of SwitchingProvider.get can read
     * savedStateHandle from the component that created them.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ViewModel> accountViewModelProvider;

    private Provider<ViewModel> matchViewModelProvider;

    private Provider<ViewModel> sharedViewModelProvider;

    private Provider<ViewModel> liveViewModelProvider;

    private Provider<ViewModel> liveListViewModelProvider;

    private Provider<ViewModel> pageLoadingViewModelProvider;

    private Provider<ViewModel> moreViewModelProvider;

    private Provider<ViewModel> packageViewModelProvider;

    private Provider<ViewModel> wordViewModelProvider;

    private Provider<ViewModel> homeViewModelProvider;

    private Provider<ViewModel> homeSideViewModelProvider;

    private Provider<ViewModel> stateFlowHolderViewModelProvider;
    private Provider<ViewModel> lastVideoModelProvider;

    private Provider<ViewModel> programViewModelProvider;

    private Provider<ViewModel> videoViewModelProvider;

    private Provider<ViewModel> seasonViewModelProvider;

    private Provider<ViewModel> favoriteViewModelProvider;
    private Provider<ViewModel> loginViewModelProvider;

    private Provider<ViewModel> sessionViewModelProvider;

    private Provider<ViewModel> deviceViewModelProvider;

    /**
     * Kept on the component so providers can read it later; set in the constructor before
     * initialize runs.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider<ViewModel> searchViewModelProvider;
    private Provider<ViewModel> profileViewModelProvider;
    private Provider<ViewModel> reelsViewModelProvider;
    private Provider<ViewModel> changePassViewModelProvider;
    private Provider<ViewModel> deleteViewModelProvider;
    private Provider<ViewModel> watchViewModelProvider;
    private Provider<ViewModel> devicesViewModelProvider;
    private Provider<ViewModel> gpaySubscriptionViewModelProvider;
    private Provider<ViewModel> subscriptionViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs after the fields are set; the providers read singletonCImpl and
      // savedStateHandle only when get is called, so nothing is built here.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // None of these providers is wrapped in DoubleCheck, so each get constructs a new view model
      // and its repository. The id is the case number in SwitchingProvider.get; ids run 0 to 22
      // and 30 to 35, and a provider with any other id throws AssertionError on get.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.packageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.wordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.matchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.liveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.liveListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.pageLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeSideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.stateFlowHolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.lastVideoModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.programViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.videoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.seasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.sessionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.deviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.reelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.changePassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.deleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.watchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.devicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.gpaySubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    }

    /**
     * Maps class names to the providers above; LazyClassKeyMap turns the string keys into class
     * keys only when looked up, so a listed class isn't loaded until its view model is requested.
     * The number passed to newMapBuilder only sizes the initial map and doesn't limit the entries.
     * This list and getViewModelKeys must name the same classes: for example the key for
     * SharedViewModel leads to sharedViewModelProvider, id 17, which calls
     * SharedViewModel_Factory.newInstance with no arguments.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(23)
          .put("net.velmezo.shoof.viewmodel.AccountViewModel", ((Provider) accountViewModelProvider))
          .put("net.velmezo.shoof.ui.match.MatchViewModel", ((Provider) matchViewModelProvider))
          .put("net.velmezo.shoof.ui.live.SharedViewModel", ((Provider) sharedViewModelProvider))
          .put("net.velmezo.shoof.ui.live.LiveViewModel", ((Provider) liveViewModelProvider))
          .put("unnamed.LiveListViewModel", ((Provider) liveListViewModelProvider))
          .put("unnamed.PageLoadingViewModel", ((Provider) pageLoadingViewModelProvider))
          .put("unnamed.HomeSideViewModel", ((Provider) homeSideViewModelProvider))
          .put("unnamed.StateFlowHolderViewModel", ((Provider) stateFlowHolderViewModelProvider))
          .put("net.velmezo.shoof.ui.home.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("net.velmezo.shoof.ui.more.MoreViewModel", ((Provider) moreViewModelProvider))
          .put("net.velmezo.shoof.viewmodel.PackageViewModel", ((Provider) packageViewModelProvider))
          .put("net.velmezo.shoof.viewmodel.WordViewModel", ((Provider) wordViewModelProvider))
          .put("net.velmezo.shoof.ui.browse.LastVideoModel", ((Provider) lastVideoModelProvider))
          .put("net.velmezo.shoof.ui.browse.ProgramViewModel", ((Provider) programViewModelProvider))
          .put("net.velmezo.shoof.ui.browse.VideoViewModel", ((Provider) videoViewModelProvider))
          .put("net.velmezo.shoof.ui.details.SeasonViewModel", ((Provider) seasonViewModelProvider))
          .put("net.velmezo.shoof.ui.accout.FavoriteViewModel", ((Provider) favoriteViewModelProvider))
          .put("net.velmezo.shoof.ui.search.SearchViewModel", ((Provider) searchViewModelProvider))
          .put("net.velmezo.shoof.ui.accout.ProfileViewModel", ((Provider) profileViewModelProvider))
          .put("net.velmezo.shoof.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("unnamed.SessionViewModel", ((Provider) sessionViewModelProvider))
          .put("unnamed.DeviceViewModel", ((Provider) deviceViewModelProvider))
          .put("unnamed.ReelsViewModel", ((Provider) reelsViewModelProvider))
          .put("unnamed.ChangePassViewModel", ((Provider) changePassViewModelProvider))
          .put("unnamed.DeleteViewModel", ((Provider) deleteViewModelProvider))
          .put("unnamed.WatchViewModel", ((Provider) watchViewModelProvider))
          .put("unnamed.DevicesViewModel", ((Provider) devicesViewModelProvider))
          .put("net.velmezo.shoof.ui.gpay.SubscriptionViewModel", ((Provider) gpaySubscriptionViewModelProvider))
          .put("unnamed.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider))
          .build());
    }

    /**
     * Empty because no view model here takes assisted arguments; every one is built from
     * SwitchingProvider alone.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves every view model provider: the id fixed at construction picks which
     * constructor call get makes, avoiding one provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a fresh repository or data source, but the API clients, DAOs' database
        // and network helper they take come from DoubleCheck providers of the singleton, so all
        // view models share those. For example, id 0 gets the one ApiInterface, wraps it in a new
        // AccountRepository and passes that to a new AccountViewModel.
        switch (id) {
          case 0: // net.velmezo.shoof.viewmodel.AccountViewModel
          return (T) AccountViewModel_Factory.newInstance(AccountRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 1: // net.velmezo.shoof.ui.more.MoreViewModel
          return (T) MoreViewModel_Factory.newInstance(MoreRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 2: // net.velmezo.shoof.viewmodel.PackageViewModel
          return (T) PackageViewModel_Factory.newInstance(PackageRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 3: // net.velmezo.shoof.viewmodel.WordViewModel
          // The tags DAO comes from the single app database through AppModule, so word data and
          // search data read the same tables.
          return (T) WordViewModel_Factory.newInstance(WordRepository_Factory.newInstance(WordRemoteDataSource_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()), singletonCImpl.tagsDao()));

          case 16: // net.velmezo.shoof.ui.match.MatchViewModel
          // The only view model built on ApiMatchInterface; the other API-backed cases use
          // ApiInterface or ApiService.
          return (T) MatchViewModel_Factory.newInstance(MatchRepository_Factory.newInstance(singletonCImpl.provideApiMatchInterfaceProvider.get()));

          case 17: // net.velmezo.shoof.ui.live.SharedViewModel
          // Needs no dependencies, so each get simply returns a new instance.
          return (T) SharedViewModel_Factory.newInstance();

          case 19: // net.velmezo.shoof.ui.live.LiveViewModel
          return (T) LiveViewModel_Factory.newInstance(LiveRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 20: // unnamed.LiveListViewModel
          // LiveViewModel, LiveListViewModel and PageLoadingViewModel each get their own
          // LiveRepository instance, all wrapping the same ApiInterface.
          return (T) LiveListViewModel_Factory.newInstance(LiveRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 21: // unnamed.PageLoadingViewModel
          return (T) PageLoadingViewModel_Factory.newInstance(LiveRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 12: // net.velmezo.shoof.ui.home.HomeViewModel
          // HomeRepository is the widest dependency set here: the shared API interface, a new
          // HomeRemoteDataSource built on that same interface, and the video and program DAOs of
          // the single database.
          return (T) HomeViewModel_Factory.newInstance(HomeRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.homeRemoteDataSource(), singletonCImpl.videoDao(), singletonCImpl.programDao()));

          case 13: // unnamed.HomeSideViewModel
          // Built through its constructor directly, with only the shared ApiInterface.
          return (T) new unnamed.HomeSideViewModel(singletonCImpl.provideApiInterfaceProvider.get());

          case 14: // unnamed.StateFlowHolderViewModel
          // Shares favoriteRepository with case 8, but each call to favoriteRepository makes a new
          // repository, so the two view models do not hold the same repository object.
          return (T) new unnamed.StateFlowHolderViewModel(singletonCImpl.favoriteRepository());
          case 4: // net.velmezo.shoof.ui.browse.LastVideoModel
          return (T) LastVideoModel_Factory.newInstance(LastVideoRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 5: // net.velmezo.shoof.ui.browse.ProgramViewModel
          return (T) ProgramViewModel_Factory.newInstance(ProgramRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.homeRemoteDataSource()));

          case 6: // net.velmezo.shoof.ui.browse.VideoViewModel
          return (T) VideoViewModel_Factory.newInstance(VideoRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.homeRemoteDataSource(), singletonCImpl.programDao()));

          case 7: // net.velmezo.shoof.ui.details.SeasonViewModel
          return (T) SeasonViewModel_Factory.newInstance(SeasonRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 8: // net.velmezo.shoof.ui.accout.FavoriteViewModel
          // networkHelper is a singleton, so every FavoriteViewModel observes the same
          // NetworkHelper built on the application context.
          return (T) FavoriteViewModel_Factory.newInstance(singletonCImpl.favoriteRepository(), singletonCImpl.networkHelper.get());
          case 9: // net.velmezo.shoof.viewmodel.LoginViewModel
          // AuthenticationService takes nothing from the graph; a new one is made for every
          // LoginViewModel.
          return (T) LoginViewModel_Factory.newInstance(AuthenticationService_Factory.newInstance());

          case 10: // unnamed.SessionViewModel
          // SessionViewModel gets the Application itself from ApplicationContextModule as well as
          // a new AccountRepository.
          return (T) new SessionViewModel(AccountRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()), singletonCImpl.application());

          case 11: // unnamed.DeviceViewModel
          // The only case that reads this component's savedStateHandle, so each DeviceViewModel
          // gets the handle of the component built for it.
          return (T) new DeviceViewModel(AccountRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()), singletonCImpl.application(), viewModelCImpl.savedStateHandle);

          case 15: // net.velmezo.shoof.ui.search.SearchViewModel
          return (T) SearchViewModel_Factory.newInstance(SearchRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.tagsDao()));
          case 18: // net.velmezo.shoof.ui.accout.ProfileViewModel
          return (T) ProfileViewModel_Factory.newInstance(AccountRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));
          case 22: // unnamed.ReelsViewModel
          // ApiService is a separate client type from ApiInterface, though both come from
          // AppModule using the same OkHttpClient.
          return (T) ReelsViewModel_Factory.newInstance(singletonCImpl.provideApiServiceProvider.get());

          case 30: // unnamed.ChangePassViewModel
          return (T) new unnamed.ChangePassViewModel(AccountRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 31: // unnamed.DeleteViewModel
          return (T) new unnamed.DeleteViewModel(AccountRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 32: // unnamed.WatchViewModel
          // WatchViewModel is given the same kind of VideoRepository as VideoViewModel in case 6,
          // built from the same shared parts.
          return (T) new unnamed.WatchViewModel(VideoRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.homeRemoteDataSource(), singletonCImpl.programDao()));

          case 33: // unnamed.DevicesViewModel
          // DevicesViewModel and the unnamed SubscriptionViewModel in case 35 take ApiService
          // directly, with no repository in between.
          return (T) new unnamed.DevicesViewModel(singletonCImpl.provideApiServiceProvider.get());

          case 34: // net.velmezo.shoof.ui.gpay.SubscriptionViewModel
          // The gpay SubscriptionViewModel, unlike case 35, goes through a PackageRepository built
          // on ApiInterface.
          return (T) net.velmezo.shoof.ui.gpay.SubscriptionViewModel_Factory.newInstance(PackageRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 35: // unnamed.SubscriptionViewModel
          return (T) new unnamed.SubscriptionViewModel(singletonCImpl.provideApiServiceProvider.get());

          // Reached only by an id that has no case; adding a view model needs a new provider
          // field, an id here, and entries in both class-name maps.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Most inject methods are empty, so those fragments get no field injection from this component;
  // MoreFragment is the only one given a value, its database.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to nothing here; the component has no providers of its own that need it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fragments use the same factory path as their activity, so a view model requested from a
     * fragment is built through the same key set and a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * An empty body means this fragment has no injected fields; the runtime still calls the method
     * when the fragment attaches.
     */
    @Override
    public void injectHomeFragment(net.velmezo.shoof.ui.home.HomeFragment homeFragment) {
    }

    @Override
    public void injectHomeSheetFragment(net.velmezo.shoof.ui.home.HomeSheetFragment homeSheetFragment) {
    }

    @Override
    public void injectHomeSideFragment(net.velmezo.shoof.ui.home.HomeSideFragment homeSideFragment) {
    }

    @Override
    public void injectTvGuideFragment(TvGuideFragment tvGuideFragment) {
    }

    @Override
    public void injectH2hFragment(H2hFragment h2hFragment) {
    }

    @Override
    public void injectLineupFragment(LineupFragment lineupFragment) {
    }

    @Override
    public void injectMatchFragment(MatchFragment matchFragment) {
    }

    @Override
    public void injectChangePassFragment(net.velmezo.shoof.ui.account.ChangePassFragment changePassFragment) {
    }

    @Override
    public void injectDeleteFragment(net.velmezo.shoof.ui.account.DeleteFragment deleteFragment) {
    }

    @Override
    public void injectFavoriteFragment(net.velmezo.shoof.ui.account.FavoriteFragment favoriteFragment) {
    }

    @Override
    public void injectWatchFragment(net.velmezo.shoof.ui.account.WatchFragment watchFragment) {
    }

    @Override
    public void injectPackageFragment(net.velmezo.shoof.ui.gpay.PackageFragment packageFragment) {
    }

    @Override
    public void injectOverviewFragment(OverviewFragment overviewFragment) {
    }

    @Override
    public void injectStatsFragment(StatsFragment statsFragment) {
    }

    @Override
    public void injectTableFragment(TableFragment tableFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      // Delegates to the private helper that sets the database field.
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    /**
     * Sets the db field of the given fragment and returns the same instance, so the caller can
     * chain or ignore the result.
     */
    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      // database is a DoubleCheck provider, so every MoreFragment receives the one AppDatabase
      // instance the rest of the graph uses.
      MoreFragment_MembersInjector.injectDb(instance, singletonCImpl.database.get());
      return instance;
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectPasswordFragment(PasswordFragment passwordFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
    }

    @Override
    public void injectResetFragment(ResetFragment resetFragment) {
    }

    @Override
    public void injectResultFragment(ResultFragment resultFragment) {
    }

    @Override
    public void injectProgramFragment(ProgramFragment programFragment) {
    }

    @Override
    public void injectVideoFragment(VideoFragment videoFragment) {
    }

    @Override
    public void injectLastVideosFragment(LastVideosFragment lastVideosFragment) {
    }

    @Override
    public void injectFullscreenFragment(FullscreenFragment fullscreenFragment) {
    }

    @Override
    public void injectFullscreenFragment2(FullscreenFragment2 fullscreenFragment2) {
    }

    @Override
    public void injectFullscreenFragment3(FullscreenFragment3 fullscreenFragment3) {
    }

    @Override
    public void injectQtvPageFragment(QtvPageFragment qtvPageFragment) {
    }

    @Override
    public void injectQtvToolFragment(QtvToolFragment qtvToolFragment) {
    }

    @Override
    public void injectQtvVelmezoFragment(QtvVelmezoFragment qtvVelmezoFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }
  }

  // Has no providers of its own; it only hands out view model factories and fragment component
  // builders tied to this activity's retained parent.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new ViewModelCBuilder, and the factory uses it to build one
      // ViewModelCImpl per view model it creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /** The view models Hilt creates, by class name; a class not listed goes to the default factory. */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The runtime checks membership in this key set to decide whether to use the Hilt factory
      // for a class; a class not listed falls back to the default factory. Some values come from
      // each class's KeyModule.provide and the rest are written directly as true.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(23)
          .put("net.velmezo.shoof.viewmodel.AccountViewModel", AccountViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.match.MatchViewModel", MatchViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.live.SharedViewModel", SharedViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.live.LiveViewModel", LiveViewModel_HiltModules.KeyModule.provide())
          .put("unnamed.LiveListViewModel", LiveListViewModel_HiltModules.KeyModule.provide())
          .put("unnamed.PageLoadingViewModel", PageLoadingViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.home.HomeViewModel", HomeViewModel_HiltModules.KeyModule.provide())
          .put("unnamed.HomeSideViewModel", true)
          .put("unnamed.StateFlowHolderViewModel", true)
          .put("net.velmezo.shoof.ui.more.MoreViewModel", MoreViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.viewmodel.PackageViewModel", PackageViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.viewmodel.WordViewModel", WordViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.browse.LastVideoModel", LastVideoModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.browse.ProgramViewModel", ProgramViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.browse.VideoViewModel", VideoViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.details.SeasonViewModel", SeasonViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.accout.FavoriteViewModel", FavoriteViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.search.SearchViewModel", SearchViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.accout.ProfileViewModel", ProfileViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.viewmodel.LoginViewModel", LoginViewModel_HiltModules.KeyModule.provide())
          .put("unnamed.SessionViewModel", true)
          .put("unnamed.DeviceViewModel", true)
          .put("unnamed.ReelsViewModel", ReelsViewModel_HiltModules.KeyModule.provide())
          .put("unnamed.ChangePassViewModel", true)
          .put("unnamed.DeleteViewModel", true)
          .put("unnamed.WatchViewModel", true)
          .put("unnamed.DevicesViewModel", true)
          .put("net.velmezo.shoof.ui.gpay.SubscriptionViewModel", net.velmezo.shoof.ui.gpay.SubscriptionViewModel_HiltModules.KeyModule.provide())
          .put("unnamed.SubscriptionViewModel", true)
          .build());
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, so each fragment gets its own FragmentCImpl while sharing this
      // activity component as its parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Sits between the singleton and the activity components; its single scoped object is the
  // ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every activity component under this retained component sees the
     * same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The provider builds nothing until getActivityRetainedLifecycle is first called.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Passes itself down, so each activity component built here shares this component's
      // lifecycle provider.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return that same one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has only case 0; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle object comes from hilt-android's own module rather than the app's
          // modules.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The app-wide objects. Each DoubleCheck provider builds its object once, on first use, and hands
   * out the same one afterwards.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * The only input the whole graph needs; context() and application() read it on every call.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields are public so that the nested components and SwitchingProvider classes
     * can call get on them directly.
     */
    public Provider<ApiTokenRefresh> provideApiTokenRefreshProvider;

    public Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public Provider<okhttp3.OkHttpClient> provideOkHttpClientProvider;

    public Provider<ApiInterface> provideApiInterfaceProvider;

    public Provider<ApiService> provideApiServiceProvider;

    public Provider<ApiMatchInterface> provideApiMatchInterfaceProvider;

    /**
     * Each DAO method below calls get on this provider, so all DAOs come from one AppDatabase.
     */
    public Provider<AppDatabase> database;

    public Provider<NetworkHelper> networkHelper;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize only wires providers; no object is built until something calls get.
      initialize(applicationContextModuleParam);
    }

    /** The Application, as ApplicationContextModule gives it. */
    public android.app.Application application() {
      // Returns the Application object, which SessionViewModel and DeviceViewModel take as a
      // constructor argument.
      return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    /** The application context, as ApplicationContextModule gives it (@ApplicationContext Context). */
    public Context context() {
      // Used for the database, the network helper, TokenAuthenticator and DataSession.
      return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    public VideoDao videoDao() {
      // The DAO is asked for from AppModule on each call; only the database behind it is cached
      // here.
      return AppModule.INSTANCE.provideVideoDao(database.get());
    }

    public ProgramDao programDao() {
      return AppModule.INSTANCE.provideProgramDao(database.get());
    }

    public TagsDao tagsDao() {
      return AppModule.INSTANCE.provideTagsDao(database.get());
    }

    public FavoriteDao favoriteDao() {
      return AppModule.INSTANCE.provideFavoriteDao(database.get());
    }

    public HomeRemoteDataSource homeRemoteDataSource() {
      // Not scoped, so each repository that calls this gets its own data source on the shared
      // ApiInterface.
      return HomeRemoteDataSource_Factory.newInstance(provideApiInterfaceProvider.get());
    }

    public FavoriteRepository favoriteRepository() {
      // Builds a new repository each call; ApiInterface is passed twice, once directly and once
      // inside a new FavoriteRemoteData, both being the same singleton instance.
      return FavoriteRepository_Factory.newInstance(provideApiInterfaceProvider.get(), FavoriteRemoteData_Factory.newInstance(provideApiInterfaceProvider.get()), favoriteDao());
    }

    public DataSession dataSession() {
      // Built from the application context, a new DataSession on each call.
      return DataSession_Factory.newInstance(context());
    }

    /**
     * Assignment order doesn't matter, since each SwitchingProvider reads the other providers only
     * inside get; but all must be assigned before the first get. Requesting ApiInterface for the
     * first time runs case 3, which asks for the OkHttpClient (case 2), which asks for
     * TokenAuthenticator (case 1), which asks for ApiTokenRefresh (case 0); each result is then
     * cached by its DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideApiTokenRefreshProvider = DoubleCheck.provider(new SwitchingProvider<ApiTokenRefresh>(singletonCImpl, 0));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 1));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(singletonCImpl, 2));
      this.provideApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 3));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 4));
      this.provideApiMatchInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiMatchInterface>(singletonCImpl, 5));
      this.database = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 6));
      this.networkHelper = DoubleCheck.provider(new SwitchingProvider<NetworkHelper>(singletonCImpl, 7));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves the runtime's default fragment-context setting in place.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a builder for a new retained component under this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Every instance here is wrapped in DoubleCheck by initialize, so each case runs at most once
     * per SingletonCImpl even if several threads ask at the same time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.velmezo.shoof.data.remote.ApiTokenRefresh
          // Takes no graph inputs, so it is the end of the network chain that cases 1 to 5 build
          // on.
          return (T) AppModule.INSTANCE.provideApiTokenRefresh();

          case 1: // net.velmezo.shoof.injection.TokenAuthenticator
          // TokenAuthenticator gets the application context and the one ApiTokenRefresh, so every
          // client that uses it refreshes through the same instance.
          return (T) new TokenAuthenticator(singletonCImpl.context(), singletonCImpl.provideApiTokenRefreshProvider.get());

          case 2: // okhttp3.OkHttpClient
          // The OkHttpClient is built around the authenticator; ApiInterface, ApiService and
          // ApiMatchInterface all share this one client.
          return (T) AppModule.INSTANCE.provideOkHttpClient(singletonCImpl.tokenAuthenticatorProvider.get());

          case 3: // net.velmezo.shoof.data.remote.ApiInterface
          return (T) AppModule.INSTANCE.provideApiInterface(singletonCImpl.provideOkHttpClientProvider.get());

          case 4: // unnamed.ApiService
          return (T) AppModule.INSTANCE.provideApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 5: // net.velmezo.shoof.data.remote.ApiMatchInterface
          return (T) AppModule.INSTANCE.provideApiMatchInterface(singletonCImpl.provideOkHttpClientProvider.get());

          case 6: // net.velmezo.shoof.data.local.AppDatabase
          // The database is opened with the application context, not an activity, so it outlives
          // any screen.
          return (T) AppModule.INSTANCE.provideDatabase(singletonCImpl.context());

          case 7: // net.velmezo.shoof.helper.NetworkHelper
          // NetworkHelper is built directly on the application context without going through
          // AppModule.
          return (T) new NetworkHelper(singletonCImpl.context());

          // Only ids 0 to 7 are assigned in initialize; any other id ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
