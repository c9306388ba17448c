/*
 * Decodes a sampled bitmap from activity.imageEditPath through decodeSampledBitmapFromUri, passing
 * the drawing view's width and height as the requested size. It returns whatever that method
 * gives, which may be null.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

internal class DecodeBitmapAction(
    private val activity: ImageEditActivity,
    private val drawingViewWidth: Int,
    private val drawingViewHeight: Int
) : () -> Bitmap? {
    override fun invoke(): Bitmap? {
        Log.e(activity.TAG, "doInBackground")
        return activity.decodeSampledBitmapFromUri(
            activity,
            Uri.parse(activity.imageEditPath),
            drawingViewWidth,
            drawingViewHeight
        )
    }
}
