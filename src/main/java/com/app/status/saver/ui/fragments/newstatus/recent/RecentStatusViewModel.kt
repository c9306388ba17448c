/*
 * Exposes recent statuses to the UI as a Flow by handing the context, data source and status type
 * to the injected StatusRepository.
 */
package com.app.status.saver.ui.fragments.newstatus.recent

import android.content.Context
import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.data.local.repositiries.StatusRepository
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecentStatusViewModel @Inject constructor(
    private val statusRepo: StatusRepository
) :
    ViewModel() {

    /**
     * Nothing is stored in this ViewModel; the repository's Flow is returned as is for the caller
     * to collect.
     */
    fun getRecentStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): Flow<List<Status>> {
        return statusRepo.getRecentStatuses(context, sourceType, statusType)
    }
}
