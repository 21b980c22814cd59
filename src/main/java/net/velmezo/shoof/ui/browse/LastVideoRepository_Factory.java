/*
 * Builds LastVideoRepository objects for Dagger from an ApiInterface provider. get() resolves the
 * API on each call and hands it to newInstance, which runs the constructor. create only wraps the
 * provider, so the API is not looked up until get() is called.
 */
package net.velmezo.shoof.ui.browse;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.remote.ApiInterface;

public final class LastVideoRepository_Factory implements Factory<LastVideoRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  public LastVideoRepository_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LastVideoRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LastVideoRepository_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new LastVideoRepository_Factory(apiServiceProvider);
  }

  public static LastVideoRepository newInstance(ApiInterface apiService) {
    return new LastVideoRepository(apiService);
  }
}
