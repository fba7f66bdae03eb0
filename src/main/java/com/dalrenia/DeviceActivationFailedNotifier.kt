package com.dalrenia

import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.models.BioDevice

/**
 * Coroutine workhorse for notifying device activation failure.
 * Calls the callback's onDeviceActivationFailed method.
 */
class DeviceActivationFailedNotifier(
    private val callback: DalreNiaCallback,
    private val device: BioDevice
) {
    suspend fun run() {
        // The callback is non-null here, so it is always invoked with the original device.
        callback.onDeviceActivationFailed(device)
    }
}
