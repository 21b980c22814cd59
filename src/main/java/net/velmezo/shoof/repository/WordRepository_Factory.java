/*
 * Builds WordRepository objects for Dagger, pairing a WordRemoteDataSource with a TagsDao for
 * local data. get() reads both providers and forwards the values to newInstance. create and the
 * constructor only keep the providers, so nothing is looked up until get() runs.
 */
package net.velmezo.shoof.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.velmezo.shoof.data.local.TagsDao;
import net.velmezo.shoof.data.remote.WordRemoteDataSource;

public final class WordRepository_Factory implements Factory<WordRepository> {
  private final Provider<WordRemoteDataSource> remoteDataProvider;

  private final Provider<TagsDao> localDataProvider;

  public WordRepository_Factory(Provider<WordRemoteDataSource> remoteDataProvider,
      Provider<TagsDao> localDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public WordRepository get() {
    // The remote source comes before the DAO, matching the parameter order of the WordRepository
    // constructor.
    return newInstance(remoteDataProvider.get(), localDataProvider.get());
  }

  public static WordRepository_Factory create(Provider<WordRemoteDataSource> remoteDataProvider,
      Provider<TagsDao> localDataProvider) {
    return new WordRepository_Factory(remoteDataProvider, localDataProvider);
  }

  public static WordRepository newInstance(WordRemoteDataSource remoteData, TagsDao localData) {
    return new WordRepository(remoteData, localData);
  }
}
