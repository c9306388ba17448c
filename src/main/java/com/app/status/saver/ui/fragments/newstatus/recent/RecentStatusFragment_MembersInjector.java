/*
 * Populates the eventBus field of a RecentStatusFragment. injectMembers fetches a bus from the
 * provider, while the static injectEventBus sets a bus the caller supplies directly.
 */
package com.app.status.saver.ui.fragments.newstatus.recent;

import com.app.status.saver.utilities.eventbus.AppEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentStatusFragment_MembersInjector implements MembersInjector<RecentStatusFragment> {
  /**
   * One provider lookup occurs per injection, so provider scoping determines whether all fragments
   * receive the same bus.
   */
  private final Provider<AppEventBus> eventBusProvider;

  public RecentStatusFragment_MembersInjector(Provider<AppEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RecentStatusFragment> create(
      Provider<AppEventBus> eventBusProvider) {
    return new RecentStatusFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(RecentStatusFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(RecentStatusFragment instance, AppEventBus eventBus) {
    // Writes the field directly, which only compiles while eventBus is non-private and visible
    // within this package.
    instance.eventBus = eventBus;
  }
}
