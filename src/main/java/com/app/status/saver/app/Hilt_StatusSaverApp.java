/*
 * Builds the app's dependency component, hands it out through componentManager and
 * generatedComponent, and injects the application once when onCreate runs, before the rest of
 * Application startup.
 */
package com.app.status.saver.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of StatusSaverApp: it builds the singleton component, which the app's activities,
 * fragments and services reach, and injects the app in onCreate.
 */
public abstract class Hilt_StatusSaverApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so that a second call, for example from a subclass, does not inject
   * the fields again.
   */
  private boolean injected = false;

  /**
   * The manager calls this supplier only when the component is first requested and keeps the
   * result, so every later caller gets the same singleton component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerStatusSaverApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_StatusSaverApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the injected fields are already set when the
    // subclass code after its super call runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((StatusSaverApp_GeneratedInjector) generatedComponent()).injectStatusSaverApp(UnsafeCasts.<StatusSaverApp>unsafeCast(this));
    }
  }
}
