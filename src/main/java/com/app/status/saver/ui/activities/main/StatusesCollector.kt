/*
 * Flow collector that appends every emitted status list to the activity's statuses, so successive
 * emissions accumulate rather than replace.
 */
package com.app.status.saver.ui.activities.main

import com.app.status.saver.data.local.files.models.Status
import kotlinx.coroutines.flow.FlowCollector

internal class StatusesCollector(private val activity: MainActivity) :
    FlowCollector<ArrayList<Status>> {

    override suspend fun emit(value: ArrayList<Status>) {
        activity.statuses.addAll(value)
    }
}
