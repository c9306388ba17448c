/*
 * Passes the image status query to StatusRepository. The view model holds no state of its own and
 * forwards context, source type and status type unchanged.
 */
package com.app.status.saver.ui.fragments.newstatus.images

import android.content.Context
import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.data.local.repositiries.StatusRepository
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ImageStatusViewModel @Inject constructor(private val statusRepo: StatusRepository) : ViewModel(){

    /**
     * Returns the repository's Flow directly, so when and where it is collected is up to the
     * caller.
     */
    fun getImageStatuses(context: Context, sourceType: DataSourceType, statusType: StatusType): Flow<List<Status>> {
        return statusRepo.getImageStatuses(context , sourceType , statusType )
    }

}
