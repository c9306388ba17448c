/*
 * Moves the image validity check onto the IO dispatcher; the check itself switches back to Main
 * when the image passes.
 */
package com.app.status.saver.ui.activities.statuses.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckImageOnIo(
    private val activity: ImageEditActivity
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            CheckImageValidity(activity).invoke()
        }
    }
}
