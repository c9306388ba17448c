/*
 * Loads the validated image; CheckImageValidity calls this on Main below API 30.
 */
package com.app.status.saver.ui.activities.statuses.edit

internal class ValidImageOnMainLegacy(
    private val activity: ImageEditActivity
) {
    operator fun invoke() {
        activity.setImageBitmap()
    }
}
