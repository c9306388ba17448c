/*
 * Declares one method that takes an ImageEditActivity so its members can be injected.
 */
package com.app.status.saver.ui.activities.statuses.edit;

public interface ImageEditActivity_GeneratedInjector {
  void injectImageEditActivity(ImageEditActivity imageEditActivity);
}
