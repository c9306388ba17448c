/*
 * Empty ViewModel for the sticker pack preview screen; it holds no state.
 */
package com.app.status.saver.ui.fragments.stickers.preview

import androidx.lifecycle.ViewModel

class StickerPackPreviewViewModel : ViewModel()
