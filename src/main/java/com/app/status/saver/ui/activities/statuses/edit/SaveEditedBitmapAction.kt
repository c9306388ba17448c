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
            // hh is 12-hour with no date, so saves at 02:05:09 AM and PM both become
            // Status_Edit_02_05_09.jpeg.
            val date =
                SimpleDateFormat("hh_mm_ss", Locale.US).format(Calendar.getInstance().time)
            val fileName = "Status_Edit_${date}.jpeg"
            val myFile = File(SAVED_EDITED_STATUS_DIR.path + File.separator + fileName)
            if (!SAVED_EDITED_STATUS_DIR.exists()) SAVED_EDITED_STATUS_DIR.mkdirs()
            // A name clash silently skips the save instead of overwriting.
            if (!myFile.exists()) {
                val out = FileOutputStream(myFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                // Registers the new file with the media store.
                MediaScannerConnection.scanFile(activity, arrayOf(myFile.absolutePath), null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
