/*
 * Dagger Factory for LiveViewModel. On each get it draws a LiveRepository from its provider and
 * constructs a new LiveViewModel around it, and the static newInstance does the same given a
 * repository directly.
 */
package net.velmezo.shoof.ui.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public LiveViewModel get() {
    // Whether two view models share a repository depends only on the provider passed to the
    // constructor.
    return newInstance(liveRepositoryProvider.get());
  }

  public static LiveViewModel_Factory create(Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveViewModel_Factory(liveRepositoryProvider);
  }

  public static LiveViewModel newInstance(LiveRepository liveRepository) {
    return new LiveViewModel(liveRepository);
  }
}
