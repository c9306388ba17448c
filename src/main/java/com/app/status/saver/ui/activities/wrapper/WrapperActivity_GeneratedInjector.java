/*
 * Declares the hook a component calls to inject dependencies into a WrapperActivity.
 */
package com.app.status.saver.ui.activities.wrapper;

public interface WrapperActivity_GeneratedInjector {
  void injectWrapperActivity(WrapperActivity wrapperActivity);
}
