package com.dalrenia

import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.enums.DeviceActivationResult
import com.dalrenia.sdk.models.BioDevice

/**
 * Coroutine workhorse for notifying device activation success.
 * Calls the callback's onDeviceActivationSuccessful method.
 */
class DeviceActivationSuccessNotifier(
    private val callback: DalreNiaCallback,
    private val device: BioDevice,
    private val result: DeviceActivationResult
) {
    suspend fun run() {
        // The device and result are passed unchanged and uncloned to the callback.
        callback.onDeviceActivationSuccessful(device, result)
    }
}
