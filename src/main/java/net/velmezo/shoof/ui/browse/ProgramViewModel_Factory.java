/*
 * Builds ProgramViewModel objects for Dagger from a ProgramRepository provider. get() resolves the
 * repository and forwards it to newInstance, which calls the constructor, so each call returns a
 * separate view model.
 */
package net.velmezo.shoof.ui.browse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramViewModel_Factory implements Factory<ProgramViewModel> {
  private final Provider<ProgramRepository> repoProvider;

  public ProgramViewModel_Factory(Provider<ProgramRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProgramViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ProgramViewModel_Factory create(Provider<ProgramRepository> repoProvider) {
    return new ProgramViewModel_Factory(repoProvider);
  }

  public static ProgramViewModel newInstance(ProgramRepository repo) {
    return new ProgramViewModel(repo);
  }
}
