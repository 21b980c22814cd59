/*
 * Builds SearchRepository objects for Dagger from two providers, one for the remote ApiInterface
 * and one for the local TagsDao; each get fetches both and passes them, in that order, to the
 * constructor.
 */
package net.velmezo.shoof.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.local.TagsDao;
import net.velmezo.shoof.data.remote.ApiInterface;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  private final Provider<TagsDao> localDataSourceProvider;

  public SearchRepository_Factory(Provider<ApiInterface> apiServiceProvider,
      Provider<TagsDao> localDataSourceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // Both providers are queried on every call, remote first; if either throws, no repository is
    // built.
    return newInstance(apiServiceProvider.get(), localDataSourceProvider.get());
  }

  public static SearchRepository_Factory create(Provider<ApiInterface> apiServiceProvider,
      Provider<TagsDao> localDataSourceProvider) {
    return new SearchRepository_Factory(apiServiceProvider, localDataSourceProvider);
  }

  /**
   * Lets callers build a repository directly from ready dependencies, bypassing the providers.
   */
  public static SearchRepository newInstance(ApiInterface apiService, TagsDao localDataSource) {
    return new SearchRepository(apiService, localDataSource);
  }
}
