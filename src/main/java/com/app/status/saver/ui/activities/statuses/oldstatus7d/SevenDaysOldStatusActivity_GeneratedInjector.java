package com.app.status.saver.ui.activities.statuses.oldstatus7d;

/**
 * Injection entry point for {@code SevenDaysOldStatusActivity}.
 */
public interface SevenDaysOldStatusActivity_GeneratedInjector {
  /**
   * Takes the activity instance and fills in its injected members.
   */
  void injectSevenDaysOldStatusActivity(SevenDaysOldStatusActivity sevenDaysOldStatusActivity);
}
