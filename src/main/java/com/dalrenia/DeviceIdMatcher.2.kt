package com.dalrenia

import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.ScannedDevice

/**
 * Predicate that matches a scanned device to this device by deviceId only.
 */
internal class DeviceIdMatcher(private val device: BioDevice) : (ScannedDevice) -> Boolean {
    override fun invoke(scannedDevice: ScannedDevice): Boolean {
        return device.deviceId == scannedDevice.deviceId
    }
}
