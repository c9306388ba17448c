/*
 * Fits a decoded bitmap inside the drawing view's measured bounds while keeping its aspect ratio,
 * then gives the drawing view and the sticker overlay that size. It reads the bitmap's intrinsic
 * size, derives a target width and height, initialises the drawing view with them and hands it the
 * bitmap. The sticker view gets the same size and is constrained between the toolbar and the lower
 * layout. The drawing view must already be measured, or the target size comes out as zero.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.status.saver.databinding.ActivityImageEditBinding

internal class ApplyBitmapLayoutAction(
    private val bitmap: Bitmap,
    private val activity: ImageEditActivity,
    private val binding: ActivityImageEditBinding
) : () -> Unit {
    override fun invoke() {
        val bd = BitmapDrawable(
            activity.resources, bitmap
        )

        Log.d(activity.TAG, "bitmapSize: ${bd.intrinsicWidth} x ${bd.intrinsicHeight}")

        // Fit the image into the drawing view while keeping its aspect ratio
        var desiredWidth: Int
        var desiredHeight: Int
        val aspRatio = (bd.intrinsicHeight.toFloat() / bd.intrinsicWidth.toFloat())
        desiredHeight = binding.mDrawingView.measuredHeight
        // Portrait fills the view height unless that is too wide. For example, 1080x1920 in a
        // 1600 tall view gives ratio 1.78 and width 900.
        desiredWidth = (desiredHeight / aspRatio).toInt()
        if (desiredWidth > binding.mDrawingView.measuredWidth) {
            desiredWidth = binding.mDrawingView.measuredWidth
            desiredHeight = (desiredWidth * aspRatio).toInt()
        }

        // Landscape replaces the earlier result by filling the view width, e.g. 1920x1080 in a
        // 1000 wide view gives ratio 1.78 and height 562.
        if (bd.intrinsicWidth > bd.intrinsicHeight) {
            val aspRatio1 = (bd.intrinsicWidth.toFloat() / bd.intrinsicHeight.toFloat())
            desiredWidth = binding.mDrawingView.measuredWidth
            desiredHeight = (desiredWidth / aspRatio1).toInt()
        } else if (bd.intrinsicWidth == bd.intrinsicHeight) {
            desiredWidth = binding.mDrawingView.measuredWidth
            desiredHeight = binding.mDrawingView.measuredWidth
        }

        Log.d(activity.TAG, "desiredSize: $desiredWidth x $desiredHeight")


        // A zero size, as from an unmeasured view, skips the drawing view setup, but the sticker
        // layout below still runs.
        if (desiredWidth > 0 && desiredHeight > 0) {
            // init takes the height before the width.
            binding.mDrawingView.init(desiredHeight, desiredWidth, true)
            binding.mDrawingView.setBitmap(bitmap)
        }

        // Matching sizes keep the stickers over the image area.
        binding.stickerView.layoutParams = ConstraintLayout.LayoutParams(
            desiredWidth, desiredHeight
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = binding.toolbar.id
            bottomToTop = binding.otherLayout.id
        }
    }
}
