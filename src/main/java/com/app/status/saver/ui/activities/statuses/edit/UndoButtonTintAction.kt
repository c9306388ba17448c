/*
 * Sets the shared AppConstants.IS_EDIT_DONE flag and tints the undo button with color_card_lang,
 * so the button's look changes once an edit has been made.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.app.status.saver.R
import com.app.status.saver.databinding.ActivityImageEditBinding
import com.app.status.saver.utilities.AppConstants

internal class UndoButtonTintAction(
    private val binding: ActivityImageEditBinding,
    private val activity: ImageEditActivity
) : () -> Unit {
    override fun invoke() {
        AppConstants.IS_EDIT_DONE = true
        binding.undoBtn.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_card_lang))
    }
}
