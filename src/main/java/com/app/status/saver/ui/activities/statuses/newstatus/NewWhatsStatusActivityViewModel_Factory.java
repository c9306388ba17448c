/*
 * Creates NewWhatsStatusActivityViewModel objects for Dagger's Factory interface from a Provider
 * of StatusRepository. The Provider is kept from construction or create. Each get call takes a
 * repository from it and forwards it to newInstance, so every get builds a new view model.
 */
package com.app.status.saver.ui.activities.statuses.newstatus;

import com.app.status.saver.data.local.repositiries.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewWhatsStatusActivityViewModel_Factory implements Factory<NewWhatsStatusActivityViewModel> {
  private final Provider<StatusRepository> statusRepoProvider;

  public NewWhatsStatusActivityViewModel_Factory(Provider<StatusRepository> statusRepoProvider) {
    this.statusRepoProvider = statusRepoProvider;
  }

  @Override
  public NewWhatsStatusActivityViewModel get() {
    return newInstance(statusRepoProvider.get());
  }

  public static NewWhatsStatusActivityViewModel_Factory create(
      Provider<StatusRepository> statusRepoProvider) {
    return new NewWhatsStatusActivityViewModel_Factory(statusRepoProvider);
  }

  /**
   * Static, so it needs no factory object. The repository passes straight into the view model's
   * constructor.
   */
  public static NewWhatsStatusActivityViewModel newInstance(StatusRepository statusRepo) {
    return new NewWhatsStatusActivityViewModel(statusRepo);
  }
}
