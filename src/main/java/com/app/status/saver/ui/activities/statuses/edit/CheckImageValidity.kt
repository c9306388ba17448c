/*
 * Checks whether the image at activity.imageEditPath is valid and, if so, calls setImageBitmap on
 * the main thread. On API 30 and up the path is checked as a Uri. Below that it is turned into a
 * File first. Any failure is printed and swallowed, so nothing reaches the caller.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.net.Uri
import android.os.Build
import androidx.core.net.toFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckImageValidity(
    private val activity: ImageEditActivity
) {
    suspend operator fun invoke() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (activity.isValidImage(null, Uri.parse(activity.imageEditPath))) {
                    withContext(Dispatchers.Main) {
                        ValidImageOnMainSdk30(activity).invoke()
                    }
                }
            } else {
                // toFile throws for any Uri whose scheme is not file, which lands in the catch
                // below.
                val mFile = Uri.parse(activity.imageEditPath).toFile()
                if (activity.isValidImage(mFile, null)) {
                    withContext(Dispatchers.Main) {
                        ValidImageOnMainLegacy(activity).invoke()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
