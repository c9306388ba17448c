/*
 * Builds video status view models from a status repository provider. get asks the provider for a
 * repository on every call and passes it to newInstance, so each call creates a new view model.
 * The static create and newInstance methods let callers build the factory or the view model
 * without a provider instance.
 */
package com.app.status.saver.ui.fragments.newstatus.videos;

import com.app.status.saver.data.local.repositiries.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoStatusViewModel_Factory implements Factory<VideoStatusViewModel> {
  private final Provider<StatusRepository> statusRepoProvider;

  public VideoStatusViewModel_Factory(Provider<StatusRepository> statusRepoProvider) {
    this.statusRepoProvider = statusRepoProvider;
  }

  @Override
  public VideoStatusViewModel get() {
    return newInstance(statusRepoProvider.get());
  }

  public static VideoStatusViewModel_Factory create(
      Provider<StatusRepository> statusRepoProvider) {
    return new VideoStatusViewModel_Factory(statusRepoProvider);
  }

  public static VideoStatusViewModel newInstance(StatusRepository statusRepo) {
    return new VideoStatusViewModel(statusRepo);
  }
}
