package com.app.status.saver.utilities.eventbus

/**
 * Events that screens send one another through AppEventBus.
 */
sealed class AppEvent {
    /** The status at position was saved. */
    data class MyDataEvent(val position: Int) : AppEvent()

    /** The status folder was granted (isAllowed) or refused. */
    data class PermissionGrantedEvent(val isAllowed: Boolean) : AppEvent()
}
