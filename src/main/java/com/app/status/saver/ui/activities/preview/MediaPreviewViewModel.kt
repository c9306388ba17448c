/*
 * Exposes status lists to the preview screen by forwarding each request unchanged to the injected
 * StatusRepository and returning its Flow, so callers collect the results themselves.
 */
package com.app.status.saver.ui.activities.preview

import android.content.Context
import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.data.local.repositiries.StatusRepository
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MediaPreviewViewModel @Inject constructor(
    private val statusRepo: StatusRepository
) : ViewModel() {

    /**
     * The three source-based queries pass context, source type and status type straight through;
     * choosing recent, image or video content is left entirely to the repository.
     */
    fun getRecentStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): Flow<List<Status>> {
        return statusRepo.getRecentStatuses(context, sourceType, statusType)
    }

    fun getImageStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): Flow<List<Status>> {
        return statusRepo.getImageStatuses(context, sourceType, statusType)
    }

    fun getVideoStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): Flow<List<Status>> {
        return statusRepo.getVideoStatuses(context, sourceType, statusType)
    }

    /**
     * Saved and edited lists take no context or source type, unlike the queries above.
     */
    fun getSavedStatuses(): Flow<List<Status>> {
        return statusRepo.getSavedStatuses()
    }

    fun getEditedStatuses(): Flow<List<Status>> {
        return statusRepo.getEditedStatuses()
    }

}
