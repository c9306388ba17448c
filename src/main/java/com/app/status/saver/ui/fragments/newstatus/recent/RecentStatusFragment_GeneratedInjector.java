/*
 * Declares the hook a component calls to inject dependencies into a RecentStatusFragment.
 */
package com.app.status.saver.ui.fragments.newstatus.recent;

public interface RecentStatusFragment_GeneratedInjector {
  void injectRecentStatusFragment(RecentStatusFragment recentStatusFragment);
}
