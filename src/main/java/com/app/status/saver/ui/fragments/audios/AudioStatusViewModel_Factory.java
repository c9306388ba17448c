/*
 * Builds AudioStatusViewModel instances by taking a StatusRepository from its provider on each get
 * call. That repository is passed to the constructor through the static newInstance, which callers
 * may also use directly.
 */
package com.app.status.saver.ui.fragments.audios;

import com.app.status.saver.data.local.repositiries.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioStatusViewModel_Factory implements Factory<AudioStatusViewModel> {
  private final Provider<StatusRepository> statusRepoProvider;

  public AudioStatusViewModel_Factory(Provider<StatusRepository> statusRepoProvider) {
    this.statusRepoProvider = statusRepoProvider;
  }

  @Override
  public AudioStatusViewModel get() {
    // Each call creates a fresh view model and caches nothing here, so any reuse must come from
    // the caller or the view model store.
    return newInstance(statusRepoProvider.get());
  }

  public static AudioStatusViewModel_Factory create(Provider<StatusRepository> statusRepoProvider) {
    return new AudioStatusViewModel_Factory(statusRepoProvider);
  }

  /**
   * Lets a caller holding a repository build the view model without going through a provider.
   */
  public static AudioStatusViewModel newInstance(StatusRepository statusRepo) {
    return new AudioStatusViewModel(statusRepo);
  }
}
