/*
 * Factory for AccountViewModel: each get() asks the stored provider for an AccountRepository and
 * passes it to newInstance, which calls the constructor.
 */
package net.velmezo.shoof.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.repository.AccountRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // Only wraps the provider; no repository is requested until get() is called.
  public static AccountViewModel_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new AccountViewModel_Factory(repositoryProvider);
  }

  public static AccountViewModel newInstance(AccountRepository repository) {
    return new AccountViewModel(repository);
  }
}
