/*
 * Fills a MainActivity's appEventBus field from a Provider of AppEventBus. The Provider is held
 * from construction, and injectMembers reads it once per call. The value goes through the static
 * injectAppEventBus, which only writes the field.
 */
package com.app.status.saver.ui.activities.main;

import com.app.status.saver.utilities.eventbus.AppEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppEventBus> appEventBusProvider;

  public MainActivity_MembersInjector(Provider<AppEventBus> appEventBusProvider) {
    this.appEventBusProvider = appEventBusProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppEventBus> appEventBusProvider) {
    return new MainActivity_MembersInjector(appEventBusProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // This asks the Provider again for every instance injected, so whether activities share one
    // bus depends on how that Provider is scoped.
    injectAppEventBus(instance, appEventBusProvider.get());
  }

  public static void injectAppEventBus(MainActivity instance, AppEventBus appEventBus) {
    instance.appEventBus = appEventBus;
  }
}
