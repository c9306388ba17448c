/*
 * Puts an AppEventBus into an ExitActivity's appEventBus field. The constructor and create only
 * keep the Provider. Each injectMembers call asks the Provider for a bus and passes it to the
 * static injectAppEventBus, which does the assignment.
 */
package com.app.status.saver.ui.activities.exit;

import com.app.status.saver.utilities.eventbus.AppEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitActivity_MembersInjector implements MembersInjector<ExitActivity> {
  private final Provider<AppEventBus> appEventBusProvider;

  public ExitActivity_MembersInjector(Provider<AppEventBus> appEventBusProvider) {
    this.appEventBusProvider = appEventBusProvider;
  }

  public static MembersInjector<ExitActivity> create(Provider<AppEventBus> appEventBusProvider) {
    return new ExitActivity_MembersInjector(appEventBusProvider);
  }

  @Override
  public void injectMembers(ExitActivity instance) {
    injectAppEventBus(instance, appEventBusProvider.get());
  }

  /**
   * Because this is static, it can set the field with any bus and no Provider. It needs
   * appEventBus to be visible within this package.
   */
  public static void injectAppEventBus(ExitActivity instance, AppEventBus appEventBus) {
    instance.appEventBus = appEventBus;
  }
}
