/*
 * Builds SavedStatusVM for Dagger: get() pulls a StatusRepository from the held provider on every
 * call and passes it to newInstance, so each call yields a new view model.
 */
package com.app.status.saver.ui.activities.statuses.savedstatus;

import com.app.status.saver.data.local.repositiries.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedStatusVM_Factory implements Factory<SavedStatusVM> {
  private final Provider<StatusRepository> fileRepoProvider;

  public SavedStatusVM_Factory(Provider<StatusRepository> fileRepoProvider) {
    this.fileRepoProvider = fileRepoProvider;
  }

  @Override
  public SavedStatusVM get() {
    return newInstance(fileRepoProvider.get());
  }

  public static SavedStatusVM_Factory create(Provider<StatusRepository> fileRepoProvider) {
    return new SavedStatusVM_Factory(fileRepoProvider);
  }

  /**
   * Can also be called directly with a repository in hand, bypassing any provider.
   */
  public static SavedStatusVM newInstance(StatusRepository fileRepo) {
    return new SavedStatusVM(fileRepo);
  }
}
