/*
 * Defines an empty view model for the sticker showcase screen.
 */
package com.app.status.saver.ui.fragments.stickers.showcase

import androidx.lifecycle.ViewModel

class StickerShowCaseViewModel : ViewModel() {
}
