package com.dalrenia

import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.models.BioDevice

/**
 * Told by the BLE side each time the link to a device changes state.
 */
fun interface ConnectionCallback {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun onConnectionChanged(device: BioDevice, state: DeviceState)
}
