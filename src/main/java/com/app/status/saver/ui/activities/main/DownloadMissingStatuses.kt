/*
 * For each status in the activity's list, builds its path under the saved status directory from
 * the file name and calls downloadFile1 when nothing exists there.
 */
package com.app.status.saver.ui.activities.main

import com.app.status.saver.utilities.AppConstants
import java.io.File

internal class DownloadMissingStatuses(
    private val activity: MainActivity,
) {

    operator fun invoke() {
        for (status in activity.statuses) {
            val statusPathObject = "${AppConstants.SAVED_STATUS_DIR.path}${File.separator}${status.file?.name}"
            val statusFile = File(statusPathObject)

            if (!statusFile.exists()) {
                activity.downloadFile1(status)
            }
        }
    }
}
