/*
 * Dagger Factory for LiveRepository that stores a Provider of ApiInterface and, on each get,
 * passes one ApiInterface from it to a new LiveRepository.
 */
package net.velmezo.shoof.ui.live;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.remote.ApiInterface;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  public LiveRepository_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveRepository get() {
    // The provider is consulted on every get, so this factory itself caches nothing.
    return newInstance(apiServiceProvider.get());
  }

  public static LiveRepository_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new LiveRepository_Factory(apiServiceProvider);
  }

  public static LiveRepository newInstance(ApiInterface apiService) {
    return new LiveRepository(apiService);
  }
}
