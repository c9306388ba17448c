package com.app.status.saver.ui.activities.statuses.edit

import android.graphics.Bitmap
import com.app.status.saver.databinding.ActivityImageEditBinding

/** Before decoding: shows the progress bar. */
internal fun bitmapTask(activity: ImageEditActivity, binding: ActivityImageEditBinding): () -> Unit =
    ShowProgressAction(activity, binding)

/** In the background: decodes the image for a drawing view of width x height. */
internal fun drawingSizeTask(activity: ImageEditActivity, width: Int, height: Int): () -> Bitmap? =
    DecodeBitmapAction(activity, width, height)

/** After decoding: hides the progress bar and puts the image into the drawing view. */
internal fun bitmapResultHandler(activity: ImageEditActivity, binding: ActivityImageEditBinding): (Bitmap?) -> Unit =
    OnBitmapDecodedAction(activity, binding)
