/*
 * Registers ReelsViewModel with Hilt's view-model map: BindsModule supplies the injected instance,
 * and KeyModule marks the same class key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReelsViewModel_HiltModules {
  private ReelsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReelsViewModel.class)
    public abstract ViewModel binds(ReelsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReelsViewModel.class)
    public static boolean provide() {
      // Always true, so only the key's presence matters.
      return true;
    }
  }
}
