/*
 * Models a device activation outcome as one of two cases: success, carrying the activation result
 * and the device, or failure, carrying only the device.
 */
package com.dalrenia.sdk.models

import com.dalrenia.sdk.enums.DeviceActivationResult

sealed class ActivationEvent {
    data class Successful(val result: DeviceActivationResult, val device: BioDevice): ActivationEvent() {
        override fun toString(): String {
            return "Successful(result=$result, device=$device)"
        }
    }
    data class Failed(val device: BioDevice): ActivationEvent() {
        override fun toString(): String {
            return "Failed(device=$device)"
        }
    }
}
