/*
 * Registers LastVideoModel with Hilt through two Dagger modules. BindsModule maps its class key to
 * the model as a ViewModel. KeyModule maps the same class key to true in a Boolean map.
 */
package net.velmezo.shoof.ui.browse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LastVideoModel_HiltModules {
  private LastVideoModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LastVideoModel.class)
    public abstract ViewModel binds(LastVideoModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LastVideoModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
