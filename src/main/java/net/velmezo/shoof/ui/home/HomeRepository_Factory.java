/*
 * Dagger Factory for HomeRepository that holds four providers, for ApiInterface,
 * HomeRemoteDataSource, VideoDao and ProgramDao. On each get it draws one value from each provider
 * and hands all four to the HomeRepository constructor. The static create and newInstance methods
 * let callers build the factory, or the repository itself, without going through get.
 */
package net.velmezo.shoof.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.local.ProgramDao;
import net.velmezo.shoof.data.local.VideoDao;
import net.velmezo.shoof.data.remote.ApiInterface;
import net.velmezo.shoof.data.remote.HomeRemoteDataSource;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<ProgramDao> programDaoProvider;

  /**
   * The providers are only stored here, and none of them is called until get, so building the
   * factory creates no dependencies.
   */
  public HomeRepository_Factory(Provider<ApiInterface> apiServiceProvider,
      Provider<HomeRemoteDataSource> homeRemoteProvider, Provider<VideoDao> videoDaoProvider,
      Provider<ProgramDao> programDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.homeRemoteProvider = homeRemoteProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.programDaoProvider = programDaoProvider;
  }

  @Override
  public HomeRepository get() {
    // The arguments are drawn in constructor order: API service, remote source, video DAO, program
    // DAO. Changing the HomeRepository parameters means changing this call and newInstance
    // together.
    return newInstance(apiServiceProvider.get(), homeRemoteProvider.get(), videoDaoProvider.get(), programDaoProvider.get());
  }

  public static HomeRepository_Factory create(Provider<ApiInterface> apiServiceProvider,
      Provider<HomeRemoteDataSource> homeRemoteProvider, Provider<VideoDao> videoDaoProvider,
      Provider<ProgramDao> programDaoProvider) {
    return new HomeRepository_Factory(apiServiceProvider, homeRemoteProvider, videoDaoProvider, programDaoProvider);
  }

  public static HomeRepository newInstance(ApiInterface apiService,
      HomeRemoteDataSource homeRemote, VideoDao videoDao, ProgramDao programDao) {
    return new HomeRepository(apiService, homeRemote, videoDao, programDao);
  }
}
