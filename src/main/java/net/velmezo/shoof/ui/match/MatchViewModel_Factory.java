package net.velmezo.shoof.ui.match;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The repository is resolved on each get(), not at construction, so building this factory never
 * creates a MatchRepository.
 */
public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  public MatchViewModel_Factory(Provider<MatchRepository> matchRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public MatchViewModel get() {
    return newInstance(matchRepositoryProvider.get());
  }

  public static MatchViewModel_Factory create(Provider<MatchRepository> matchRepositoryProvider) {
    return new MatchViewModel_Factory(matchRepositoryProvider);
  }

  public static MatchViewModel newInstance(MatchRepository matchRepository) {
    return new MatchViewModel(matchRepository);
  }
}
