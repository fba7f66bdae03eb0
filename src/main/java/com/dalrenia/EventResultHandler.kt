package com.dalrenia

import com.dalrenia.sdk.enums.EventResult

/**
 * Records the outcome of a device re-provisioning as an event; the code is the error code of a
 * failure, null otherwise.
 */
interface EventResultHandler {
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun insertReprovisionEvent(result: EventResult, code: Int?)
}
