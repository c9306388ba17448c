/*
 * Fills the appEventBus field of an AudioStatusFragment. injectMembers pulls a bus from the
 * provider, while the static injectAppEventBus lets a caller hand a bus in directly.
 */
package com.app.status.saver.ui.fragments.audios;

import com.app.status.saver.utilities.eventbus.AppEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioStatusFragment_MembersInjector implements MembersInjector<AudioStatusFragment> {
  /**
   * The provider is queried once per injectMembers call, so whether fragments share one bus
   * depends on how the provider is scoped.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  public AudioStatusFragment_MembersInjector(Provider<AppEventBus> appEventBusProvider) {
    this.appEventBusProvider = appEventBusProvider;
  }

  public static MembersInjector<AudioStatusFragment> create(
      Provider<AppEventBus> appEventBusProvider) {
    return new AudioStatusFragment_MembersInjector(appEventBusProvider);
  }

  @Override
  public void injectMembers(AudioStatusFragment instance) {
    injectAppEventBus(instance, appEventBusProvider.get());
  }

  public static void injectAppEventBus(AudioStatusFragment instance, AppEventBus appEventBus) {
    // The field is written directly, so appEventBus must stay non-private and visible from this
    // package.
    instance.appEventBus = appEventBus;
  }
}
