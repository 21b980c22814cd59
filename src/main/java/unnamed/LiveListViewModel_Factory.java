/*
 * Builds LiveListViewModel for Dagger. get takes a LiveRepository from the provider on each call
 * and passes it to newInstance, which callers can also use directly with a repository they already
 * hold.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.ui.live.LiveRepository;

public final class LiveListViewModel_Factory implements Factory<LiveListViewModel> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveListViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public LiveListViewModel get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static LiveListViewModel_Factory create(Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveListViewModel_Factory(liveRepositoryProvider);
  }

  public static LiveListViewModel newInstance(LiveRepository liveRepository) {
    return new LiveListViewModel(liveRepository);
  }
}
