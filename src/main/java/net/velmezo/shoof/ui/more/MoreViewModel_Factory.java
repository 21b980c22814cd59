/*
 * Builds MoreViewModel objects for Dagger: each get takes a MoreRepository from the stored
 * provider and hands it to a new MoreViewModel.
 */
package net.velmezo.shoof.ui.more;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<MoreRepository> repositoryProvider;

  public MoreViewModel_Factory(Provider<MoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // A new MoreViewModel is made per call; the repository may or may not be shared, depending on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<MoreRepository> repositoryProvider) {
    return new MoreViewModel_Factory(repositoryProvider);
  }

  public static MoreViewModel newInstance(MoreRepository repository) {
    return new MoreViewModel(repository);
  }
}
