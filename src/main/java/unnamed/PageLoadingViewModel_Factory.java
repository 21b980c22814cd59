/*
 * Builds PageLoadingViewModel for Dagger. get takes a LiveRepository from the provider on each
 * call and passes it to newInstance, which callers can also use directly with a repository they
 * already hold.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.ui.live.LiveRepository;

public final class PageLoadingViewModel_Factory implements Factory<PageLoadingViewModel> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public PageLoadingViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public PageLoadingViewModel get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static PageLoadingViewModel_Factory create(Provider<LiveRepository> liveRepositoryProvider) {
    return new PageLoadingViewModel_Factory(liveRepositoryProvider);
  }

  public static PageLoadingViewModel newInstance(LiveRepository liveRepository) {
    return new PageLoadingViewModel(liveRepository);
  }
}
