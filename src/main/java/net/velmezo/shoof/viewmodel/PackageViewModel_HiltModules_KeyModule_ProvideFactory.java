/*
 * Supplies KeyModule's constant true for the PackageViewModel key. create returns a single shared
 * instance held in InstanceHolder, which the JVM creates on first access. get boxes the value that
 * provide returns.
 */
package net.velmezo.shoof.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PackageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
