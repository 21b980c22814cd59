/*
 * Builds AccountRepository objects for Dagger from a provider of ApiInterface. get() resolves that
 * provider on every call and hands the result to newInstance, which runs the constructor. create
 * only wraps a provider in a new factory, so no lookup happens until get() is called.
 */
package net.velmezo.shoof.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.remote.ApiInterface;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  public AccountRepository_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new AccountRepository_Factory(apiServiceProvider);
  }

  public static AccountRepository newInstance(ApiInterface apiService) {
    return new AccountRepository(apiService);
  }
}
