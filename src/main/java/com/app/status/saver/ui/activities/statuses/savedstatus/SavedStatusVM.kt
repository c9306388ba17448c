/*
 * Passes the repository's saved and edited status flows to the saved-status screen as read-only
 * properties.
 */
package com.app.status.saver.ui.activities.statuses.savedstatus

import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.data.local.repositiries.StatusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SavedStatusVM @Inject constructor(
    private val fileRepo: StatusRepository
) : ViewModel() {

    /**
     * The getter calls the repository on every read instead of storing one Flow.
     */
    val savedStatuses: Flow<List<Status>> get() = fileRepo.getSavedStatuses()
    val editedStatuses: Flow<List<Status>> get() = fileRepo.getEditedStatuses()

}
