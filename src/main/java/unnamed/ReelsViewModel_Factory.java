/*
 * A Dagger factory for ReelsViewModel. create wraps a provider of the API service, and newInstance
 * builds a view model directly from a service.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The API service is resolved on each get(), not at construction.
 */
public final class ReelsViewModel_Factory implements Factory<ReelsViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ReelsViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReelsViewModel get() {
    // Each get() returns a distinct view model. Whether the service instance is shared depends on
    // the provider's binding.
    return newInstance(apiServiceProvider.get());
  }

  public static ReelsViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ReelsViewModel_Factory(apiServiceProvider);
  }

  public static ReelsViewModel newInstance(ApiService apiService) {
    return new ReelsViewModel(apiService);
  }
}
