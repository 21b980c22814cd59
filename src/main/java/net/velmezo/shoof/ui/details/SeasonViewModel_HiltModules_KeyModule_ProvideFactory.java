/*
 * Dagger Factory exposing SeasonViewModel_HiltModules.KeyModule.provide as a Factory of Boolean,
 * and get boxes the primitive true that provide returns.
 */
package net.velmezo.shoof.ui.details;

import dagger.internal.Factory;

public final class SeasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeasonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This lazily initialised holder gives create one shared stateless instance.
   */
  private static final class InstanceHolder {
    private static final SeasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
