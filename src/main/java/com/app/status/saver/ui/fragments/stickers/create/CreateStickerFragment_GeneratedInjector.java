/*
 * Declares how the sticker creation fragment receives its injected members.
 */
package com.app.status.saver.ui.fragments.stickers.create;

public interface CreateStickerFragment_GeneratedInjector {
  void injectCreateStickerFragment(CreateStickerFragment createStickerFragment);
}
