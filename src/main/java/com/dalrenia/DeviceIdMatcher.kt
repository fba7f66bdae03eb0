package com.dalrenia

import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.ScannedDevice

/**
 * Matches devices by deviceId alone, so two devices with the same id match whatever their other
 * fields hold.
 */
internal class DeviceIdMatcher(private val device: BioDevice) : (BioDevice) -> Boolean {
    override fun invoke(it: BioDevice): Boolean {
        return device.deviceId == it.deviceId
    }

    /**
     * Matches a scanned device to this device by deviceId only.
     */
    operator fun invoke(scannedDevice: ScannedDevice): Boolean {
        return device.deviceId == scannedDevice.deviceId
    }
}
