/*
 * Creates LoginViewModel objects for Dagger. get asks the stored provider for an
 * AuthenticationService and passes it to newInstance, which calls the constructor directly.
 */
package net.velmezo.shoof.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.services.AuthenticationService;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public LoginViewModel_Factory(Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is queried anew on every call, so whether two view models share one service
    // depends on how that provider is scoped.
    return newInstance(authenticationServiceProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new LoginViewModel_Factory(authenticationServiceProvider);
  }

  /**
   * Static so callers that already hold a service can build the view model without a factory.
   */
  public static LoginViewModel newInstance(AuthenticationService authenticationService) {
    return new LoginViewModel(authenticationService);
  }
}
