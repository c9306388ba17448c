/*
 * Declares one method that takes a MainActivity so its members can be injected.
 */
package com.app.status.saver.ui.activities.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
