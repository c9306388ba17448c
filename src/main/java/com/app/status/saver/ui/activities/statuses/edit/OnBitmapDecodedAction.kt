/*
 * Receives the decode result and hides the progress bar whether or not a bitmap arrived. A
 * non-null bitmap is laid out by ApplyBitmapLayoutAction, wrapped in tryCatch.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.graphics.Bitmap
import android.util.Log
import com.app.status.saver.databinding.ActivityImageEditBinding
import com.app.status.saver.utilities.hide
import com.app.status.saver.utilities.tryCatch

internal class OnBitmapDecodedAction(
    private val activity: ImageEditActivity,
    private val binding: ActivityImageEditBinding
) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        Log.e(activity.TAG, "onPostExecute bitmap is null:${bitmap == null}")
        binding.prgressBar.hide()
        // A null bitmap leaves the drawing view untouched.
        if (bitmap != null) {
            tryCatch(ApplyBitmapLayoutAction(bitmap, activity, binding))
        }
    }

}
