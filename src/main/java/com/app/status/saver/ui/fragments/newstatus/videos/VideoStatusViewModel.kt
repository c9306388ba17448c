/*
 * Gives the videos screen a Flow of video statuses by handing the context, source type and status
 * type to the injected StatusRepository.
 */
package com.app.status.saver.ui.fragments.newstatus.videos

import android.content.Context
import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.data.local.repositiries.StatusRepository
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VideoStatusViewModel @Inject constructor(private val statusRepo: StatusRepository) :
    ViewModel() {
    /**
     * Nothing is stored in this ViewModel; the repository's Flow is returned as is for the caller
     * to collect.
     */
    fun getVideoStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): Flow<List<Status>> {
        return statusRepo.getVideoStatuses(context, sourceType, statusType)
    }
}
