/*
 * Registers ProgramViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a ViewModel map keyed by its class. KeyModule puts a constant true under that same class
 * key in a Boolean map.
 */
package net.velmezo.shoof.ui.browse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProgramViewModel_HiltModules {
  private ProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProgramViewModel.class)
    public abstract ViewModel binds(ProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProgramViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
