/*
 * Passes the audio status query from the fragment layer to StatusRepository. The view model keeps
 * no state and forwards context, source type and status type unchanged.
 */
package com.app.status.saver.ui.fragments.audios

import android.content.Context
import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.data.local.repositiries.StatusRepository
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AudioStatusViewModel @Inject constructor(private val statusRepo: StatusRepository) : ViewModel(){

    /**
     * Returns the repository's Flow as is, so collecting it is left to the caller.
     */
    fun getAudioStatuses(context: Context, sourceType: DataSourceType, statusType: StatusType): Flow<List<Status>> {
        return statusRepo.getAudioStatuses(context , sourceType , statusType )
    }
}
