/*
 * Dagger factory that builds a HomeRemoteDataSource from the ApiInterface its provider supplies;
 * each get call creates a new instance, create wraps a provider in a factory, and newInstance
 * builds directly from a given ApiInterface.
 */
package net.velmezo.shoof.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRemoteDataSource_Factory implements Factory<HomeRemoteDataSource> {
  private final Provider<ApiInterface> apiServiceProvider;

  public HomeRemoteDataSource_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HomeRemoteDataSource_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new HomeRemoteDataSource_Factory(apiServiceProvider);
  }

  public static HomeRemoteDataSource newInstance(ApiInterface apiService) {
    return new HomeRemoteDataSource(apiService);
  }
}
