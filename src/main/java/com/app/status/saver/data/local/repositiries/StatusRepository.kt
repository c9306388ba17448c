/*
 * Exposes FileManager's status lookups as Kotlin Flows for callers that collect them. Each method
 * wraps one FileManager call in a flow builder that emits that call's list once and then
 * completes.
 */
package com.app.status.saver.data.local.repositiries

import android.content.Context
import com.app.status.saver.data.local.files.manager.FileManager
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StatusRepository @Inject constructor(
    private val fileManager: FileManager
){


    /**
     * The builder is cold, so the FileManager lookup runs only when the flow is collected, and
     * again on every new collection; any exception it throws reaches the collector.
     */
    fun getRecentStatuses(context: Context, sourceType: DataSourceType,statusType: StatusType):Flow<List<Status>> = flow {
        emit(fileManager.getRecentStatuses(context, sourceType,statusType))
    }
    fun getImageStatuses(context: Context, sourceType: DataSourceType,statusType: StatusType):Flow<List<Status>> = flow {
        emit(fileManager.getImageStatuses(context, sourceType,statusType))
    }

    /**
     * Unlike the other lookups, this one needs no Context, source or status type.
     */
    fun getSavedStatuses():Flow<List<Status>> = flow{
        emit(fileManager.getSavedStatuses())
    }

    fun getVideoStatuses(context: Context, sourceType: DataSourceType,statusType: StatusType):Flow<List<Status>> = flow {
        emit(fileManager.getVideoStatuses(context, sourceType,statusType))
    }

    fun getAudioStatuses(context: Context, sourceType: DataSourceType,statusType: StatusType):Flow<List<Status>> = flow {
        emit(fileManager.getAudioStatuses(context, sourceType, statusType))
    }

    fun getEditedStatuses():Flow<List<Status>> = flow {
        emit(fileManager.getEditedStatuses())
    }


}
