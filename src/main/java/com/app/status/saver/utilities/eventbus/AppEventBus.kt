package com.app.status.saver.utilities.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * An in-process stream of AppEvents: each subscriber gets every event published while its scope
 * is active.
 */
class AppEventBus {
    private val events = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)

    fun subscribe(scope: CoroutineScope, onEvent: (AppEvent) -> Unit) {
        scope.launch { events.collect { onEvent(it) } }
    }

    fun publish(event: AppEvent) {
        events.tryEmit(event)
    }
}
