/*
 * Dagger factory that builds a WordRemoteDataSource from the ApiInterface its provider supplies;
 * each get call creates a new instance, create wraps a provider in a factory, and newInstance
 * builds directly from a given ApiInterface.
 */
package net.velmezo.shoof.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordRemoteDataSource_Factory implements Factory<WordRemoteDataSource> {
  private final Provider<ApiInterface> apiServiceProvider;

  public WordRemoteDataSource_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WordRemoteDataSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WordRemoteDataSource_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new WordRemoteDataSource_Factory(apiServiceProvider);
  }

  public static WordRemoteDataSource newInstance(ApiInterface apiService) {
    return new WordRemoteDataSource(apiService);
  }
}
