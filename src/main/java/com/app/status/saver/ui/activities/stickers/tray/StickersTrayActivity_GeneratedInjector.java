package com.app.status.saver.ui.activities.stickers.tray;

/**
 * Injection entry point for {@code StickersTrayActivity}.
 */
public interface StickersTrayActivity_GeneratedInjector {
  /**
   * Takes the activity instance and fills in its injected members.
   */
  void injectStickersTrayActivity(StickersTrayActivity stickersTrayActivity);
}
