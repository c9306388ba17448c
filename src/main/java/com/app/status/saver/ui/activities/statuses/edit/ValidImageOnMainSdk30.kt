/*
 * Loads the validated image; CheckImageValidity calls this on Main from API 30.
 */
package com.app.status.saver.ui.activities.statuses.edit

internal class ValidImageOnMainSdk30(
    private val activity: ImageEditActivity
) {
    operator fun invoke() {
        activity.setImageBitmap()
    }
}
