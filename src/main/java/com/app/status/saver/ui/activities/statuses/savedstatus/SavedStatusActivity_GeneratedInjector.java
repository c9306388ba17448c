package com.app.status.saver.ui.activities.statuses.savedstatus;

/**
 * Injection entry point for {@code SavedStatusActivity}.
 */
public interface SavedStatusActivity_GeneratedInjector {
  /**
   * Takes the activity instance and fills in its injected members.
   */
  void injectSavedStatusActivity(SavedStatusActivity savedStatusActivity);
}
