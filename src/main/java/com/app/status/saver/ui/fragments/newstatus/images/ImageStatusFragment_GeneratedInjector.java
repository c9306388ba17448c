/*
 * Declares the hook a component calls to inject dependencies into an ImageStatusFragment.
 */
package com.app.status.saver.ui.fragments.newstatus.images;

public interface ImageStatusFragment_GeneratedInjector {
  void injectImageStatusFragment(ImageStatusFragment imageStatusFragment);
}
