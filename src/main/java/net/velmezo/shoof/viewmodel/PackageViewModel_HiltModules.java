/*
 * Registers PackageViewModel under its class key in two maps. BindsModule adds the instance to a
 * map of ViewModel bindings. KeyModule adds true to a boolean map under the same key. Both modules
 * are needed to make the class available by key.
 */
package net.velmezo.shoof.viewmodel;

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
public final class PackageViewModel_HiltModules {
  private PackageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PackageViewModel.class)
    public abstract ViewModel binds(PackageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PackageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
