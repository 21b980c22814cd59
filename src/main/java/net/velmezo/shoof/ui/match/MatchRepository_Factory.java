/*
 * Builds MatchRepository objects for Dagger: the factory keeps a Provider of ApiMatchInterface,
 * and each get fetches one service from it and passes it to the constructor.
 */
package net.velmezo.shoof.ui.match;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.remote.ApiMatchInterface;

public final class MatchRepository_Factory implements Factory<MatchRepository> {
  private final Provider<ApiMatchInterface> apiMatchServiceProvider;

  public MatchRepository_Factory(Provider<ApiMatchInterface> apiMatchServiceProvider) {
    this.apiMatchServiceProvider = apiMatchServiceProvider;
  }

  @Override
  public MatchRepository get() {
    // Queries the provider on every call; whether repositories share one service depends on how
    // that provider is scoped.
    return newInstance(apiMatchServiceProvider.get());
  }

  public static MatchRepository_Factory create(
      Provider<ApiMatchInterface> apiMatchServiceProvider) {
    return new MatchRepository_Factory(apiMatchServiceProvider);
  }

  public static MatchRepository newInstance(ApiMatchInterface apiMatchService) {
    return new MatchRepository(apiMatchService);
  }
}
