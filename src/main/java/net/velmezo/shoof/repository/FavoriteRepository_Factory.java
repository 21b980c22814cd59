/*
 * Builds FavoriteRepository objects for Dagger from three providers: the API interface, the remote
 * favorite data source and the local DAO. Each get() pulls one value from every provider and
 * passes them to newInstance, which calls the constructor. The constructor and create only store
 * the providers, so nothing is resolved before get() runs.
 */
package net.velmezo.shoof.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.local.FavoriteDao;
import net.velmezo.shoof.data.remote.ApiInterface;
import net.velmezo.shoof.data.remote.FavoriteRemoteData;

public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  private final Provider<FavoriteRemoteData> remoteDataProvider;

  private final Provider<FavoriteDao> localDataProvider;

  public FavoriteRepository_Factory(Provider<ApiInterface> apiServiceProvider,
      Provider<FavoriteRemoteData> remoteDataProvider, Provider<FavoriteDao> localDataProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.remoteDataProvider = remoteDataProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Argument order must match the FavoriteRepository constructor: API first, then remote data,
    // then local DAO. All three providers are queried on every call, so each call builds a
    // separate repository.
    return newInstance(apiServiceProvider.get(), remoteDataProvider.get(), localDataProvider.get());
  }

  public static FavoriteRepository_Factory create(Provider<ApiInterface> apiServiceProvider,
      Provider<FavoriteRemoteData> remoteDataProvider, Provider<FavoriteDao> localDataProvider) {
    return new FavoriteRepository_Factory(apiServiceProvider, remoteDataProvider, localDataProvider);
  }

  public static FavoriteRepository newInstance(ApiInterface apiService,
      FavoriteRemoteData remoteData, FavoriteDao localData) {
    return new FavoriteRepository(apiService, remoteData, localData);
  }
}
