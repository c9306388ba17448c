/*
 * Produces ImageStatusViewModel instances by pulling a StatusRepository from its provider on every
 * get call. That repository is handed to the constructor via newInstance, which callers may also
 * invoke with their own repository.
 */
package com.app.status.saver.ui.fragments.newstatus.images;

import com.app.status.saver.data.local.repositiries.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageStatusViewModel_Factory implements Factory<ImageStatusViewModel> {
  private final Provider<StatusRepository> statusRepoProvider;

  public ImageStatusViewModel_Factory(Provider<StatusRepository> statusRepoProvider) {
    this.statusRepoProvider = statusRepoProvider;
  }

  @Override
  public ImageStatusViewModel get() {
    // A new view model is built on each call, and no instance is kept here.
    return newInstance(statusRepoProvider.get());
  }

  public static ImageStatusViewModel_Factory create(Provider<StatusRepository> statusRepoProvider) {
    return new ImageStatusViewModel_Factory(statusRepoProvider);
  }

  /**
   * Constructs the view model from a repository the caller already has, without needing a
   * provider.
   */
  public static ImageStatusViewModel newInstance(StatusRepository statusRepo) {
    return new ImageStatusViewModel(statusRepo);
  }
}
