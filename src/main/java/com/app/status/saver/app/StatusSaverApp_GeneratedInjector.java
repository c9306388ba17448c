/*
 * Declares one method that supplies dependencies to the application object.
 */
package com.app.status.saver.app;

public interface StatusSaverApp_GeneratedInjector {
  void injectStatusSaverApp(StatusSaverApp statusSaverApp);
}
