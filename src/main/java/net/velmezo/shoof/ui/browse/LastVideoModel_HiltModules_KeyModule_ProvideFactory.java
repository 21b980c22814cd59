/*
 * Supplies the Boolean map value for the LastVideoModel key by delegating to KeyModule.provide(),
 * which always returns true. The factory is stateless, so one lazily created instance is shared.
 */
package net.velmezo.shoof.ui.browse;

import dagger.internal.Factory;

public final class LastVideoModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LastVideoModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LastVideoModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LastVideoModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastVideoModel_HiltModules_KeyModule_ProvideFactory();
  }
}
