/*
 * Declares one method that takes an ImageVideoPreviewActivity so its members can be injected.
 */
package com.app.status.saver.ui.activities.preview;

public interface ImageVideoPreviewActivity_GeneratedInjector {
  void injectImageVideoPreviewActivity(ImageVideoPreviewActivity imageVideoPreviewActivity);
}
