package com.dalrenia

import com.dalrenia.sdk.models.BioDevice

/**
 * Told about every device the BLE side finds while scanning.
 */
fun interface DeviceListener {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun onDeviceFound(device: BioDevice)
}
