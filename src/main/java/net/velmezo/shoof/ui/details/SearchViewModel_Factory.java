/*
 * Dagger Factory that builds a new SearchViewModel on every get call, needing no dependencies.
 */
package net.velmezo.shoof.ui.details;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  @Override
  public SearchViewModel get() {
    return newInstance();
  }

  public static SearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }

  /**
   * The holder class is initialised on the first create call, so the single shared factory is
   * built once and the JVM makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final SearchViewModel_Factory INSTANCE = new SearchViewModel_Factory();
  }
}
