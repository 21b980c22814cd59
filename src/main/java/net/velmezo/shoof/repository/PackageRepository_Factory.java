/*
 * Builds PackageRepository instances for the dependency graph. Each get takes an ApiInterface from
 * the provider and passes it to newInstance, so every call makes a new repository. create wraps a
 * provider, and newInstance lets callers build one directly.
 */
package net.velmezo.shoof.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.remote.ApiInterface;

public final class PackageRepository_Factory implements Factory<PackageRepository> {
  private final Provider<ApiInterface> apiServiceProvider;

  public PackageRepository_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PackageRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PackageRepository_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new PackageRepository_Factory(apiServiceProvider);
  }

  public static PackageRepository newInstance(ApiInterface apiService) {
    return new PackageRepository(apiService);
  }
}
