package com.dalrenia

import com.dalrenia.sdk.exceptions.BISError

/**
 * Coroutine workhorse for notifying error callbacks.
 * Creates a BISError from the code and notifies the callback.
 */
class ErrorCallbackNotifier(
    private val manager: DeviceManager,
    private val code: Int
) {
    suspend fun run() {
        // The code maps through BISError.errorFor, and nothing is built when there is no callback.
        manager.callback?.onError(BISError.errorFor(code))
    }
}
