/*
 * Supplies WordViewModel's KeyModule value as a Dagger Factory. get and the static provide both
 * delegate to KeyModule.provide, so each returns true.
 */
package net.velmezo.shoof.viewmodel;

import dagger.internal.Factory;

public final class WordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE on first use, so create always returns that one object.
   */
  private static final class InstanceHolder {
    private static final WordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
