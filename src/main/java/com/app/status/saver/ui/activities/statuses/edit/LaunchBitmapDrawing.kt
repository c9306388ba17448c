/*
 * Captures the drawing view's current width and height and launches drawBitmapAfterDelay with them
 * on the activity's lifecycle scope; runCatching discards any exception thrown while doing so.
 */
package com.app.status.saver.ui.activities.statuses.edit

import androidx.lifecycle.lifecycleScope
import com.app.status.saver.databinding.ActivityImageEditBinding
import kotlinx.coroutines.launch

internal fun launchBitmapDrawing(
    activity: ImageEditActivity,
    binding: ActivityImageEditBinding
) {
    runCatching {
        val viewHeight = binding.mDrawingView.height
        val viewWidth = binding.mDrawingView.width
        activity.lifecycleScope.launch {
            drawBitmapAfterDelay(activity, binding, viewWidth, viewHeight)
        }
    }
}
