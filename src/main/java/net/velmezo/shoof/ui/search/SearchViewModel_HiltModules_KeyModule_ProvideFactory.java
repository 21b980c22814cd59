/*
 * A stateless Dagger factory for a Boolean: get() and the static provide() both return the value
 * of SearchViewModel_HiltModules.KeyModule.provide(), and create() hands out one shared instance.
 */
package net.velmezo.shoof.ui.search;

import dagger.internal.Factory;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder class, and so builds the single instance, only when create() first
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
