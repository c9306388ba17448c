/*
 * Creates RecentStatusViewModel instances by obtaining a StatusRepository from its provider on
 * each get call. That repository is forwarded to the constructor through newInstance, which can
 * also be called directly with any repository.
 */
package com.app.status.saver.ui.fragments.newstatus.recent;

import com.app.status.saver.data.local.repositiries.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentStatusViewModel_Factory implements Factory<RecentStatusViewModel> {
  private final Provider<StatusRepository> statusRepoProvider;

  public RecentStatusViewModel_Factory(Provider<StatusRepository> statusRepoProvider) {
    this.statusRepoProvider = statusRepoProvider;
  }

  @Override
  public RecentStatusViewModel get() {
    // Every call yields a separate view model, since this factory holds no cached instance.
    return newInstance(statusRepoProvider.get());
  }

  public static RecentStatusViewModel_Factory create(
      Provider<StatusRepository> statusRepoProvider) {
    return new RecentStatusViewModel_Factory(statusRepoProvider);
  }

  /**
   * Builds the view model from an existing repository, bypassing the provider.
   */
  public static RecentStatusViewModel newInstance(StatusRepository statusRepo) {
    return new RecentStatusViewModel(statusRepo);
  }
}
