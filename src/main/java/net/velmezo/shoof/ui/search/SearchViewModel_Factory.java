/*
 * Factory for SearchViewModel: create() wraps a repository provider, and newInstance() builds the
 * view model from a repository it is given.
 */
package net.velmezo.shoof.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new SearchViewModel on each get(), resolving the repository only at that call.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * provider.
   */
  public static SearchViewModel newInstance(SearchRepository searchRepository) {
    return new SearchViewModel(searchRepository);
  }
}
