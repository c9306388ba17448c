/*
 * Reacts to sticker view events in the image editor. Adding a sticker saves the sticker view's
 * state. Double-tapping a sticker whose text is not an emoji hides the add-text icon and opens the
 * text editor through the activity. The remaining callbacks do nothing.
 */
package com.app.status.saver.ui.activities.statuses.edit

import com.app.status.saver.databinding.ActivityImageEditBinding
import com.app.status.saver.utilities.hide
import com.xiaopo.flying.sticker.isEmoji
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

class StickerOperationListener(
    private val binding: ActivityImageEditBinding,
    private val activity: ImageEditActivity
) : StickerView.OnStickerOperationListener {

    override fun onStickerAdded(sticker: Sticker) {
        binding.stickerView.saveInstance()
    }

    /**
     * Left empty because the interface requires these callbacks.
     */
    override fun onStickerClicked(sticker: Sticker) {}
    override fun onStickerDeleted(sticker: Sticker) {}
    override fun onStickerDragFinished(sticker: Sticker) {}

    override fun onStickerTouchedDown(sticker: Sticker) {}

    override fun onStickerZoomFinished(sticker: Sticker) {}

    override fun onStickerFlipped(sticker: Sticker) {}

    override fun onStickerDoubleTapped(sticker: Sticker) {
        try {
            // Only text stickers that are not emoji open the text editor
            if (!(sticker as? TextSticker)?.text.toString().isEmoji()) {
                binding.addTextIcon.hide()
                activity.addNewText(true)
            }
        } catch (e: Throwable) {
            // Any failure while checking the text or opening the editor is printed and not
            // rethrown.
            e.printStackTrace()
        }
    }
}
