/*
 * Exposes KeyModule's provider as a Boolean Dagger Factory: get boxes the value that provide
 * forwards from KeyModule.provide, and create returns one shared instance built on first use.
 */
package net.velmezo.shoof.ui.login;

import dagger.internal.Factory;

public final class TokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TokenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
