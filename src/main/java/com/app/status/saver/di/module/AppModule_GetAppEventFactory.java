/*
 * Supplies an AppEventBus by calling AppModule.INSTANCE.getAppEvent and rejecting a null result.
 * It needs no inputs, so create hands out one shared factory.
 */
package com.app.status.saver.di.module;

import com.app.status.saver.utilities.eventbus.AppEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppEventFactory implements Factory<AppEventBus> {
  @Override
  public AppEventBus get() {
    return getAppEvent();
  }

  public static AppModule_GetAppEventFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppEventBus getAppEvent() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getAppEvent());
  }

  /**
   * The factory is built on first use of this holder, and JVM class initialisation makes that
   * happen once.
   */
  private static final class InstanceHolder {
    private static final AppModule_GetAppEventFactory INSTANCE = new AppModule_GetAppEventFactory();
  }
}
