package com.app.status.saver.ui.activities.main

import com.app.status.saver.data.local.files.models.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Neither argument is used, so no fallback value is emitted.
 */
internal class StatusesFlowErrorHandler {

    // Errors from the statuses flow are ignored.
    operator fun invoke(
        collector: FlowCollector<ArrayList<Status>>,
        exception: Throwable,
    ) {
    }
}
