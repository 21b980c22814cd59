/*
 * Adds WordViewModel to two Dagger map multibindings keyed by its class: BindsModule maps the key
 * to the ViewModel instance, and KeyModule maps it to a Boolean.
 */
package net.velmezo.shoof.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WordViewModel_HiltModules {
  private WordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WordViewModel.class)
    public abstract ViewModel binds(WordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so only the presence of the WordViewModel key varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
