/*
 * Builds ProgramRepository objects for Dagger from two providers: the API interface and a
 * HomeRemoteDataSource. get() resolves both and passes them to newInstance, which calls the
 * constructor. The constructor and create only store the providers, so all lookups wait until
 * get() runs.
 */
package net.velmezo.shoof.ui.browse;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.remote.ApiInterface;
import net.velmezo.shoof.data.remote.HomeRemoteDataSource;

public final class ProgramRepository_Factory implements Factory<ProgramRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteProvider;

  public ProgramRepository_Factory(Provider<ApiInterface> apiServiceProvider,
      Provider<HomeRemoteDataSource> homeRemoteProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.homeRemoteProvider = homeRemoteProvider;
  }

  @Override
  public ProgramRepository get() {
    // The API comes first and the home remote source second, matching the ProgramRepository
    // constructor. Both providers are read on every call, so each call builds a separate
    // repository.
    return newInstance(apiServiceProvider.get(), homeRemoteProvider.get());
  }

  public static ProgramRepository_Factory create(Provider<ApiInterface> apiServiceProvider,
      Provider<HomeRemoteDataSource> homeRemoteProvider) {
    return new ProgramRepository_Factory(apiServiceProvider, homeRemoteProvider);
  }

  public static ProgramRepository newInstance(ApiInterface apiService,
      HomeRemoteDataSource homeRemote) {
    return new ProgramRepository(apiService, homeRemote);
  }
}
