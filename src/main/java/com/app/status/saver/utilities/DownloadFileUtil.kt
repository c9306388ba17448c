package com.app.status.saver.utilities

import android.content.Context
import android.media.MediaScannerConnection
import com.app.status.saver.data.local.files.models.Status
import org.apache.commons.io.FileUtils
import java.io.File

/**
 * Saves a status file (a plain File, up to Android 10) into AppConstants.SAVED_STATUS_DIR under
 * its own name, and lets the media store know of the copy.
 */
object DownloadFileUtil {
    fun downloadFile(context: Context, status: Status) {
        val source = status.file ?: return
        val target = File(AppConstants.SAVED_STATUS_DIR, source.name)
        FileUtils.copyFile(source, target)
        MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
    }
}
