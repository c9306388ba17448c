/*
 * Declares one method that takes a NewWhatsStatusActivity so its members can be injected.
 */
package com.app.status.saver.ui.activities.statuses.newstatus;

public interface NewWhatsStatusActivity_GeneratedInjector {
  void injectNewWhatsStatusActivity(NewWhatsStatusActivity newWhatsStatusActivity);
}
