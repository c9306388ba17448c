/*
 * Shows the progress bar before the bitmap decode starts; OnBitmapDecodedAction hides it again
 * once decoding finishes.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.util.Log
import com.app.status.saver.databinding.ActivityImageEditBinding
import com.app.status.saver.utilities.show

internal class ShowProgressAction(
    private val activity: ImageEditActivity,
    private val binding: ActivityImageEditBinding
) : () -> Unit {
    override fun invoke() {
        Log.e(activity.TAG, "onPreExecute")
        binding.prgressBar.show()
    }
}
