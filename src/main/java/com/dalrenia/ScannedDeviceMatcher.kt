/*
 * Predicate that matches a ScannedDevice to the given BioDevice when their deviceId values are
 * equal.
 */
package com.dalrenia

import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.ScannedDevice

class ScannedDeviceMatcher(private val device: BioDevice) : (ScannedDevice) -> Boolean {
    override fun invoke(it: ScannedDevice): Boolean {
        return device.deviceId == it.deviceId
    }
}
