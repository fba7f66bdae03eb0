package com.dalrenia

import com.dalrenia.sdk.models.BioDevice

/**
 * Coroutine workhorse for notifying device state changes.
 * Clones the device and notifies the callback.
 */
class BioDeviceStateNotifier(
    private val manager: DeviceManager,
    private val device: BioDevice
) {
    suspend fun run() {
        // The callback gets a clone, so it does not share this device object. With no callback
        // set, nothing happens.
        manager.callback?.onBioDeviceStateChanged(device.clone())
    }
}
