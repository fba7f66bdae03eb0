package com.dalrenia

import com.dalrenia.sdk.models.BioDevice

/**
 * Matches devices by deviceId alone, so two devices with the same id match whatever their other
 * fields hold.
 */
private class DeviceIdMatcher(private val device: BioDevice) : (BioDevice) -> Boolean {
    override fun invoke(it: BioDevice): Boolean {
        return device.deviceId == it.deviceId
    }
}
