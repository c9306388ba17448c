/*
 * Waits 100 milliseconds, then passes a bitmap task, a drawing-size task built from the given
 * width and height, and a result handler to executeAsyncTask on the activity's lifecycle scope.
 */
package com.app.status.saver.ui.activities.statuses.edit

import androidx.lifecycle.lifecycleScope
import com.app.status.saver.databinding.ActivityImageEditBinding
import com.app.status.saver.utilities.executeAsyncTask
import kotlinx.coroutines.delay

internal suspend fun drawBitmapAfterDelay(
    activity: ImageEditActivity,
    binding: ActivityImageEditBinding,
    width: Int,
    height: Int
) {
    delay(100L)
    executeAsyncTask(
        activity.lifecycleScope,
        bitmapTask(activity, binding),
        drawingSizeTask(activity, width, height),
        bitmapResultHandler(activity, binding),
    )
}
