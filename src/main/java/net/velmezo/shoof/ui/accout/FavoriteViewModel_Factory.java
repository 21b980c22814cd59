/*
 * Builds FavoriteViewModel objects for Dagger from a FavoriteRepository provider and a
 * NetworkHelper provider. get() resolves both and passes them to newInstance in constructor order.
 * create only stores the providers, so every lookup is deferred until get() runs.
 */
package net.velmezo.shoof.ui.accout;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.helper.NetworkHelper;
import net.velmezo.shoof.repository.FavoriteRepository;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<FavoriteRepository> repositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public FavoriteViewModel_Factory(Provider<FavoriteRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Both providers are read on every call, so each new view model receives whatever instances
    // the graph supplies at that moment.
    return newInstance(repositoryProvider.get(), networkHelperProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<FavoriteRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new FavoriteViewModel_Factory(repositoryProvider, networkHelperProvider);
  }

  public static FavoriteViewModel newInstance(FavoriteRepository repository,
      NetworkHelper networkHelper) {
    return new FavoriteViewModel(repository, networkHelper);
  }
}
