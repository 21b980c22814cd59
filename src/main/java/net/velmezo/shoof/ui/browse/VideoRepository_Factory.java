/*
 * Builds VideoRepository objects for Dagger from three providers: the API interface, a
 * HomeRemoteDataSource and a ProgramDao. Each get() takes one value from every provider and passes
 * them to newInstance, which calls the constructor. The constructor and create only store the
 * providers, so nothing is resolved before get() runs.
 */
package net.velmezo.shoof.ui.browse;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.local.ProgramDao;
import net.velmezo.shoof.data.remote.ApiInterface;
import net.velmezo.shoof.data.remote.HomeRemoteDataSource;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteProvider;

  private final Provider<ProgramDao> programDaoProvider;

  public VideoRepository_Factory(Provider<ApiInterface> apiServiceProvider,
      Provider<HomeRemoteDataSource> homeRemoteProvider, Provider<ProgramDao> programDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.homeRemoteProvider = homeRemoteProvider;
    this.programDaoProvider = programDaoProvider;
  }

  @Override
  public VideoRepository get() {
    // Argument order must match the VideoRepository constructor: API, then home remote source,
    // then program DAO. All three providers are queried on every call, so each call builds a
    // separate repository.
    return newInstance(apiServiceProvider.get(), homeRemoteProvider.get(), programDaoProvider.get());
  }

  public static VideoRepository_Factory create(Provider<ApiInterface> apiServiceProvider,
      Provider<HomeRemoteDataSource> homeRemoteProvider, Provider<ProgramDao> programDaoProvider) {
    return new VideoRepository_Factory(apiServiceProvider, homeRemoteProvider, programDaoProvider);
  }

  public static VideoRepository newInstance(ApiInterface apiService,
      HomeRemoteDataSource homeRemote, ProgramDao programDao) {
    return new VideoRepository(apiService, homeRemote, programDao);
  }
}
