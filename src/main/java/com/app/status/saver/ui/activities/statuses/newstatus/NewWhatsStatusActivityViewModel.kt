/*
 * Holds the new-status screen's UI state as MutableLiveData fields for observers to watch. Each
 * setter writes one field through value, so callers must be on the main thread. isDataAvailable
 * uses an index to pick which of three per-tab availability flags to update.
 */
package com.app.status.saver.ui.activities.statuses.newstatus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.repositiries.StatusRepository
import com.app.status.saver.models.DataSource
import javax.inject.Inject

class NewWhatsStatusActivityViewModel @Inject constructor(
    private val statusRepo: StatusRepository
) : ViewModel() {

    var isSevenDays = MutableLiveData<Boolean>()
    val isBusinessWA = MutableLiveData<Boolean>()
    val mDataSource = MutableLiveData<DataSource>()
    /**
     * Set through setItemSaveOrDelete.
     */
    val isDownloadedOrDelete = MutableLiveData<Boolean>()

    val isRecentDataAvailable = MutableLiveData<Boolean>()
    val isImageDataAvailable = MutableLiveData<Boolean>()
    val isVideoDataAvailable = MutableLiveData<Boolean>()


    fun setStatusSourceType(isBusiness: Boolean) {
        isBusinessWA.value = isBusiness
    }

    fun setDataSource(dataSource: DataSource) {
        mDataSource.value = dataSource
    }

    fun set7DaysStatusValue(isSeven: Boolean) {
        isSevenDays.value = isSeven
    }

    fun setItemSaveOrDelete(isDel: Boolean) {
        isDownloadedOrDelete.value = isDel
    }

    // 0 = recent, 1 = images, 2 = videos
    fun isDataAvailable(isAvailable: Boolean, value: Int) {
        // For example, isDataAvailable(false, 2) sets isVideoDataAvailable to false. An index of 3
        // or -1 matches no branch and returns, so no field changes.
        when (value) {
            0 -> {
                isRecentDataAvailable.value = isAvailable
            }
            1 -> {
                isImageDataAvailable.value = isAvailable
            }
            2 -> {
                isVideoDataAvailable.value = isAvailable
            }
            else -> {
                return
            }
        }

    }
}
