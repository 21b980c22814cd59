/*
 * Dagger factory that builds a FavoriteRemoteData from the ApiInterface its provider supplies;
 * each get call creates a new instance, create wraps a provider in a factory, and newInstance
 * builds directly from a given ApiInterface.
 */
package net.velmezo.shoof.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRemoteData_Factory implements Factory<FavoriteRemoteData> {
  private final Provider<ApiInterface> apiServiceProvider;

  public FavoriteRemoteData_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FavoriteRemoteData get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FavoriteRemoteData_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new FavoriteRemoteData_Factory(apiServiceProvider);
  }

  public static FavoriteRemoteData newInstance(ApiInterface apiService) {
    return new FavoriteRemoteData(apiService);
  }
}
