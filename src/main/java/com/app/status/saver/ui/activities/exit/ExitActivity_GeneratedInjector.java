/*
 * Declares one method that takes an ExitActivity so its members can be injected.
 */
package com.app.status.saver.ui.activities.exit;

public interface ExitActivity_GeneratedInjector {
  void injectExitActivity(ExitActivity exitActivity);
}
