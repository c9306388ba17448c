/*
 * Declares one method that takes a PlayAudioActivity so its members can be injected.
 */
package com.app.status.saver.ui.activities.preview;

public interface PlayAudioActivity_GeneratedInjector {
  void injectPlayAudioActivity(PlayAudioActivity playAudioActivity);
}
