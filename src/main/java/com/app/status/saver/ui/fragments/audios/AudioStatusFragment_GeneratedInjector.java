/*
 * Declares the hook a component calls to inject dependencies into an AudioStatusFragment.
 */
package com.app.status.saver.ui.fragments.audios;

public interface AudioStatusFragment_GeneratedInjector {
  void injectAudioStatusFragment(AudioStatusFragment audioStatusFragment);
}
