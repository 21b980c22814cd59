/*
 * Registers LiveListViewModel with Hilt through two Dagger map entries keyed lazily by its class:
 * one gives the instance, the other a true flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveListViewModel_HiltModules {
  private LiveListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveListViewModel.class)
    public abstract ViewModel binds(LiveListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value carries nothing, since it is always true; only the entry's presence under this key
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LiveListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
