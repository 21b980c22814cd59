/*
 * Creates WordViewModel objects for Dagger. get pulls a WordRepository from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package net.velmezo.shoof.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.repository.WordRepository;

public final class WordViewModel_Factory implements Factory<WordViewModel> {
  private final Provider<WordRepository> repositoryProvider;

  public WordViewModel_Factory(Provider<WordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordViewModel get() {
    // Each call queries the provider again; the provider's scope decides whether view models share
    // one repository.
    return newInstance(repositoryProvider.get());
  }

  public static WordViewModel_Factory create(Provider<WordRepository> repositoryProvider) {
    return new WordViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point for building the view model from an existing repository.
   */
  public static WordViewModel newInstance(WordRepository repository) {
    return new WordViewModel(repository);
  }
}
