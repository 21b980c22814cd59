/*
 * Builds MoreRepository objects for Dagger: the factory keeps a Provider of ApiInterface, and each
 * get fetches one service from it and passes it to the constructor.
 */
package net.velmezo.shoof.ui.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.remote.ApiInterface;

public final class MoreRepository_Factory implements Factory<MoreRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  public MoreRepository_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreRepository get() {
    // Queries the provider on every call, so each repository gets whatever that provider returns
    // now.
    return newInstance(apiServiceProvider.get());
  }

  public static MoreRepository_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new MoreRepository_Factory(apiServiceProvider);
  }

  public static MoreRepository newInstance(ApiInterface apiService) {
    return new MoreRepository(apiService);
  }
}
