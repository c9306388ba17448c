/*
 * Declares one method that takes a LanguagesActivity so its members can be injected.
 */
package com.app.status.saver.ui.activities.drawer.language;

public interface LanguagesActivity_GeneratedInjector {
  void injectLanguagesActivity(LanguagesActivity languagesActivity);
}
