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
import net.velmezo.shoof.ui.more.MoreRepository_Factory;
import net.velmezo.shoof.ui.more.MoreViewModel_Factory;
import net.velmezo.shoof.ui.more.MoreViewModel_HiltModules;
import net.velmezo.shoof.viewmodel.AccountViewModel_Factory;
import net.velmezo.shoof.viewmodel.AccountViewModel_HiltModules;
import net.velmezo.shoof.viewmodel.PackageViewModel_Factory;
import net.velmezo.shoof.viewmodel.PackageViewModel_HiltModules;
import net.velmezo.shoof.viewmodel.WordViewModel_Factory;
import net.velmezo.shoof.viewmodel.WordViewModel_HiltModules;

import unnamed.ApiService;
import unnamed.ReelsViewModel_Factory;
import unnamed.ReelsViewModel_HiltModules;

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
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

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
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ViewModel> accountViewModelProvider;

    private Provider<ViewModel> moreViewModelProvider;

    private Provider<ViewModel> packageViewModelProvider;

    private Provider<ViewModel> wordViewModelProvider;

    private Provider<ViewModel> reelsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.packageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.wordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.reelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(5)
          .put("net.velmezo.shoof.viewmodel.AccountViewModel", ((Provider) accountViewModelProvider))
          .put("net.velmezo.shoof.ui.more.MoreViewModel", ((Provider) moreViewModelProvider))
          .put("net.velmezo.shoof.viewmodel.PackageViewModel", ((Provider) packageViewModelProvider))
          .put("net.velmezo.shoof.viewmodel.WordViewModel", ((Provider) wordViewModelProvider))
          .put("unnamed.ReelsViewModel", ((Provider) reelsViewModelProvider))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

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
        switch (id) {
          case 0: // net.velmezo.shoof.viewmodel.AccountViewModel
          return (T) AccountViewModel_Factory.newInstance(AccountRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 1: // net.velmezo.shoof.ui.more.MoreViewModel
          return (T) MoreViewModel_Factory.newInstance(MoreRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 2: // net.velmezo.shoof.viewmodel.PackageViewModel
          return (T) PackageViewModel_Factory.newInstance(PackageRepository_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()));

          case 3: // net.velmezo.shoof.viewmodel.WordViewModel
          return (T) WordViewModel_Factory.newInstance(WordRepository_Factory.newInstance(WordRemoteDataSource_Factory.newInstance(singletonCImpl.provideApiInterfaceProvider.get()), singletonCImpl.tagsDao()));

          case 4: // unnamed.ReelsViewModel
          return (T) ReelsViewModel_Factory.newInstance(singletonCImpl.provideApiServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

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
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /** The view models Hilt creates, by class name; a class not listed goes to the default factory. */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(5)
          .put("net.velmezo.shoof.viewmodel.AccountViewModel", AccountViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.ui.more.MoreViewModel", MoreViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.viewmodel.PackageViewModel", PackageViewModel_HiltModules.KeyModule.provide())
          .put("net.velmezo.shoof.viewmodel.WordViewModel", WordViewModel_HiltModules.KeyModule.provide())
          .put("unnamed.ReelsViewModel", ReelsViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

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
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    public Provider<ApiTokenRefresh> provideApiTokenRefreshProvider;

    public Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public Provider<okhttp3.OkHttpClient> provideOkHttpClientProvider;

    public Provider<ApiInterface> provideApiInterfaceProvider;

    public Provider<ApiService> provideApiServiceProvider;

    public Provider<ApiMatchInterface> provideApiMatchInterfaceProvider;

    public Provider<AppDatabase> database;

    public Provider<NetworkHelper> networkHelper;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /** The application context, as ApplicationContextModule gives it (@ApplicationContext Context). */
    public Context context() {
      return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    public VideoDao videoDao() {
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
      return HomeRemoteDataSource_Factory.newInstance(provideApiInterfaceProvider.get());
    }

    public FavoriteRepository favoriteRepository() {
      return FavoriteRepository_Factory.newInstance(provideApiInterfaceProvider.get(), FavoriteRemoteData_Factory.newInstance(provideApiInterfaceProvider.get()), favoriteDao());
    }

    public DataSession dataSession() {
      return DataSession_Factory.newInstance(context());
    }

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
      return Collections.<Boolean>emptySet();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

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
          return (T) AppModule.INSTANCE.provideApiTokenRefresh();

          case 1: // net.velmezo.shoof.injection.TokenAuthenticator
          return (T) new TokenAuthenticator(singletonCImpl.context(), singletonCImpl.provideApiTokenRefreshProvider.get());

          case 2: // okhttp3.OkHttpClient
          return (T) AppModule.INSTANCE.provideOkHttpClient(singletonCImpl.tokenAuthenticatorProvider.get());

          case 3: // net.velmezo.shoof.data.remote.ApiInterface
          return (T) AppModule.INSTANCE.provideApiInterface(singletonCImpl.provideOkHttpClientProvider.get());

          case 4: // unnamed.ApiService
          return (T) AppModule.INSTANCE.provideApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 5: // net.velmezo.shoof.data.remote.ApiMatchInterface
          return (T) AppModule.INSTANCE.provideApiMatchInterface(singletonCImpl.provideOkHttpClientProvider.get());

          case 6: // net.velmezo.shoof.data.local.AppDatabase
          return (T) AppModule.INSTANCE.provideDatabase(singletonCImpl.context());

          case 7: // net.velmezo.shoof.helper.NetworkHelper
          return (T) new NetworkHelper(singletonCImpl.context());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
