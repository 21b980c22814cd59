/*
 * Builds PackageViewModel instances for the dependency graph. Each get asks the provider for a
 * PackageRepository and passes it to newInstance, which constructs a new view model. Whether the
 * repository is shared depends on the provider's scope. create wraps a provider, and newInstance
 * allows direct construction.
 */
package net.velmezo.shoof.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.repository.PackageRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageViewModel_Factory implements Factory<PackageViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  public PackageViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageViewModel get() {
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageViewModel_Factory(packageRepositoryProvider);
  }

  public static PackageViewModel newInstance(PackageRepository packageRepository) {
    return new PackageViewModel(packageRepository);
  }
}
