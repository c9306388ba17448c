/*
 * Declares how a video status fragment receives its injected members.
 */
package com.app.status.saver.ui.fragments.newstatus.videos;

public interface VideoStatusFragment_GeneratedInjector {
  void injectVideoStatusFragment(VideoStatusFragment videoStatusFragment);
}
