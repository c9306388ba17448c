/*
 * Copies each status in the activity's list whose file name is not yet in the saved status
 * directory, using FileUtils.copyFile, and skips those already present.
 */
package com.app.status.saver.ui.activities.main

import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.FileUtils
import java.io.File

internal class CopyMissingSavedStatuses(
    private val activity: MainActivity,
) {

    /**
     * copy statuses which are not yet present in the saved status directory
     * */

    operator fun invoke() {

        for (status in activity.statuses) {
            // A null docFile puts the text null in the path, so the existence check looks for a
            // file with that name.
            val statusPathObject =
                "${AppConstants.SAVED_STATUS_DIR.path}${File.separator}${status.docFile?.name}"
            val statusFile = File(statusPathObject)

            if (!statusFile.exists()) {
                FileUtils.copyFile(status, activity)
            }
        }
    }
}
