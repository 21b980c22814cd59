/*
 * Builds VideoViewModel objects for Dagger from a VideoRepository provider. get() resolves the
 * repository and passes it to newInstance, which runs the constructor, so each call returns a new
 * view model.
 */
package net.velmezo.shoof.ui.browse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<VideoRepository> repoProvider;

  public VideoViewModel_Factory(Provider<VideoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public VideoViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<VideoRepository> repoProvider) {
    return new VideoViewModel_Factory(repoProvider);
  }

  public static VideoViewModel newInstance(VideoRepository repo) {
    return new VideoViewModel(repo);
  }
}
