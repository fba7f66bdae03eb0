package com.dalrenia

import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.ErrorEventMetadata

/**
 * Coroutine workhorse for recording connection error events.
 * Creates an error event with the specified reason and records it.
 */
class ConnectionErrorEventCoroutine(
    private val manager: DeviceManager,
    private val state: ConnectionState
) {
    suspend fun run() {
        // The timestamp is in seconds, taken when run executes rather than when this object was
        // created.
        manager.recordEvent(BioEvent(
            eventType = EventType.ERROR,
            startTime = DeviceUtils.currentTimeSeconds()
        ).apply {
            metadata = ErrorEventMetadata().apply {
                // The connection state is stored as the reason for the error.
                this.reason = state
            }
        })
    }
}
