/*
 * Registers TokenViewModel under its class key in two Dagger maps: BindsModule maps the key to the
 * instance as a ViewModel, and KeyModule maps the same key to true.
 */
package net.velmezo.shoof.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TokenViewModel_HiltModules {
  private TokenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TokenViewModel.class)
    public abstract ViewModel binds(TokenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TokenViewModel.class)
    public static boolean provide() {
      // The value is always true, so this entry carries information only by existing under the
      // key.
      return true;
    }
  }
}
