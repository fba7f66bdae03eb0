/*
 * Function object that matches a ScannedDevice whose deviceId equals the given id.
 */
package com.dalrenia

import com.dalrenia.sdk.models.ScannedDevice

internal class ScannedDeviceIdPredicate(private val deviceId: String) : (ScannedDevice) -> Boolean {

    override fun invoke(device: ScannedDevice): Boolean {
        return device.deviceId == deviceId
    }
}
