/*
 * Declares one method that takes an EditedStatusActivity so its members can be injected.
 */
package com.app.status.saver.ui.activities.statuses.editedstatus;

public interface EditedStatusActivity_GeneratedInjector {
  void injectEditedStatusActivity(EditedStatusActivity editedStatusActivity);
}
