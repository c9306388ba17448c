/*
 * Adds the emoji at the given list index to the sticker view as a centred text sticker, then marks
 * the image as edited.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.text.Layout
import androidx.core.content.ContextCompat
import com.app.status.saver.utilities.AppConstants
import com.xiaopo.flying.sticker.R
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.setIS_STICKER_SCALE

internal class EmojiSelectedAction(
    private val activity: ImageEditActivity,
) : (Int) -> Unit {

    override fun invoke(index: Int) {

        // Scaling is switched on before the sticker is added.
        setIS_STICKER_SCALE(true)
        val btm = ContextCompat.getDrawable(activity, R.drawable.emoji_transparent_background)

        val emojiStiker = TextSticker(activity, true)
        // A null emojiList passes null text; an index outside the list throws.
        emojiStiker.setText(activity.emojiList?.get(index))
        emojiStiker.textAlign = Layout.Alignment.ALIGN_CENTER
        emojiStiker.resizeText()
        // Set after resizeText, so 50 is the size left on the sticker.
        emojiStiker.textSize = 50f
        // With a null binding the sticker is silently not shown.
        activity.binding?.stickerView?.addSticker(emojiStiker)
        activity.binding?.stickerView?.invalidate()
        AppConstants.IS_EDIT_DONE = true
    }
}
