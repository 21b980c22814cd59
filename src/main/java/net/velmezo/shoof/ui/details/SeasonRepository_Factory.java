/*
 * Dagger Factory for SeasonRepository. It keeps a Provider of ApiInterface, and on each get it
 * takes an ApiInterface from that provider and passes it to the SeasonRepository constructor.
 */
package net.velmezo.shoof.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.remote.ApiInterface;

public final class SeasonRepository_Factory implements Factory<SeasonRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  public SeasonRepository_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SeasonRepository get() {
    // The provider is asked again on every call, so whether ApiInterface instances are shared
    // depends on that provider, not on this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static SeasonRepository_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new SeasonRepository_Factory(apiServiceProvider);
  }

  public static SeasonRepository newInstance(ApiInterface apiService) {
    return new SeasonRepository(apiService);
  }
}
