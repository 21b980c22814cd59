/*
 * Builds SubscriptionViewModel instances for the dependency graph. Each get asks the provider for
 * a PackageRepository and passes it to newInstance, which constructs a new view model. Whether the
 * repository is shared depends on the provider's scope. create and newInstance let callers use
 * either form.
 */
package net.velmezo.shoof.ui.gpay;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.repository.PackageRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<PackageRepository> repositoryProvider;

  public SubscriptionViewModel_Factory(Provider<PackageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<PackageRepository> repositoryProvider) {
    return new SubscriptionViewModel_Factory(repositoryProvider);
  }

  public static SubscriptionViewModel newInstance(PackageRepository repository) {
    return new SubscriptionViewModel(repository);
  }
}
