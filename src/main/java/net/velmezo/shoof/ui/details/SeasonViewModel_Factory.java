/*
 * Dagger Factory that builds a SeasonViewModel from a SeasonRepository drawn from its stored
 * provider, once per get call.
 */
package net.velmezo.shoof.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonViewModel_Factory implements Factory<SeasonViewModel> {
  private final Provider<SeasonRepository> repoProvider;

  public SeasonViewModel_Factory(Provider<SeasonRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SeasonViewModel get() {
    // Each call yields a new SeasonViewModel, even if the provider hands back the same repository.
    return newInstance(repoProvider.get());
  }

  public static SeasonViewModel_Factory create(Provider<SeasonRepository> repoProvider) {
    return new SeasonViewModel_Factory(repoProvider);
  }

  public static SeasonViewModel newInstance(SeasonRepository repo) {
    return new SeasonViewModel(repo);
  }
}
