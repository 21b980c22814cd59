/*
 * Builds LastVideoModel objects for Dagger from a LastVideoRepository provider. get() resolves the
 * repository and passes it to newInstance, which runs the constructor, so each call returns a new
 * model.
 */
package net.velmezo.shoof.ui.browse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastVideoModel_Factory implements Factory<LastVideoModel> {
  private final Provider<LastVideoRepository> repoProvider;

  public LastVideoModel_Factory(Provider<LastVideoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LastVideoModel get() {
    return newInstance(repoProvider.get());
  }

  public static LastVideoModel_Factory create(Provider<LastVideoRepository> repoProvider) {
    return new LastVideoModel_Factory(repoProvider);
  }

  public static LastVideoModel newInstance(LastVideoRepository repo) {
    return new LastVideoModel(repo);
  }
}
