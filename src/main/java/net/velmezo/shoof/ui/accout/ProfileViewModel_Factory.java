package net.velmezo.shoof.ui.accout;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.repository.AccountRepository;

/**
 * The repository is resolved on each get(), not at construction, so building this factory never
 * creates an AccountRepository.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AccountRepository> repoProvider;

  public ProfileViewModel_Factory(Provider<AccountRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<AccountRepository> repoProvider) {
    return new ProfileViewModel_Factory(repoProvider);
  }

  public static ProfileViewModel newInstance(AccountRepository repo) {
    return new ProfileViewModel(repo);
  }
}
