/*
 * Writes the edited bitmap as a quality 100 JPEG into SAVED_EDITED_STATUS_DIR, named from the
 * current time, then asks the media scanner to index it. Any exception is printed and swallowed,
 * so callers get no signal that the save failed.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.app.status.saver.utilities.AppConstants.Companion.SAVED_EDITED_STATUS_DIR
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class SaveEditedBitmapAction(
    private val bitmap: Bitmap,
    private val activity: ImageEditActivity
) : () -> Unit {
    override fun invoke() {
        try {
            // The name carries the full date and 24-hour time, e.g.
            // Status_Edit_2024_01_31_14_05_09.jpeg.
            val date =
                SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Calendar.getInstance().time)
            val fileName = "Status_Edit_${date}.jpeg"
            val myFile = File(SAVED_EDITED_STATUS_DIR.path + File.separator + fileName)
            // The directory is created before any stream is opened into it.
            if (!SAVED_EDITED_STATUS_DIR.exists()) SAVED_EDITED_STATUS_DIR.mkdirs()
            // Names only resolve to the second, so a second save within the same second is
            // skipped.
            if (!myFile.exists()) {
                // use closes the stream even if compress throws.
                FileOutputStream(myFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
                // The scan runs only after the file has been written and closed.
                MediaScannerConnection.scanFile(activity, arrayOf(myFile.absolutePath), null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
