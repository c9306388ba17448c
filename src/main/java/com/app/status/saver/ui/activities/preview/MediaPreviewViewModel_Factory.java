/*
 * Builds MediaPreviewViewModel objects from a Provider of StatusRepository, behind Dagger's
 * Factory interface. create and the constructor only hold the Provider. Each get call pulls a
 * repository and passes it to newInstance, which calls the view model's constructor, so each get
 * returns a new view model.
 */
package com.app.status.saver.ui.activities.preview;

import com.app.status.saver.data.local.repositiries.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPreviewViewModel_Factory implements Factory<MediaPreviewViewModel> {
  private final Provider<StatusRepository> statusRepoProvider;

  public MediaPreviewViewModel_Factory(Provider<StatusRepository> statusRepoProvider) {
    this.statusRepoProvider = statusRepoProvider;
  }

  @Override
  public MediaPreviewViewModel get() {
    return newInstance(statusRepoProvider.get());
  }

  public static MediaPreviewViewModel_Factory create(
      Provider<StatusRepository> statusRepoProvider) {
    return new MediaPreviewViewModel_Factory(statusRepoProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the view model directly without
   * any Provider.
   */
  public static MediaPreviewViewModel newInstance(StatusRepository statusRepo) {
    return new MediaPreviewViewModel(statusRepo);
  }
}
