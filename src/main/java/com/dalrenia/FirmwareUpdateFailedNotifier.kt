package com.dalrenia

import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.BioDevice

/**
 * Coroutine workhorse for notifying firmware update failure.
 * Calls the callback's onFirmwareUpdateFailed method if available.
 */
class FirmwareUpdateFailedNotifier(
    private val manager: DeviceManager,
    private val device: BioDevice,
    private val error: BISError
) {
    suspend fun run() {
        // This is skipped when the manager has no callback, and the error is passed through as
        // given.
        manager.callback?.onFirmwareUpdateFailed(device, error)
    }
}
