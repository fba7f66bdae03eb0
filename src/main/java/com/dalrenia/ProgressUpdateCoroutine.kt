package com.dalrenia

import com.dalrenia.sdk.enums.EventResult

/**
 * Coroutine workhorse for progress updates.
 * Checks if progress is below 100 and dispatches an IN_PROGRESS event if so.
 */
class ProgressUpdateCoroutine(
    private val progress: Int,
    private val manager: DeviceManager
) {
    suspend fun run() {
        when {
            // Only values below 100 dispatch IN_PROGRESS, so 100 or more sends nothing here, and
            // negative values still dispatch.
            progress < 100 -> DeviceManager.dispatchProgress(manager, EventResult.IN_PROGRESS)
        }
    }
}
