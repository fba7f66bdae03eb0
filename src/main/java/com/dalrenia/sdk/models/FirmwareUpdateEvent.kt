/*
 * Closed set of firmware update events for one BioDevice: progress, availability with the new
 * version, failure with its BISError, and success. Every variant carries the device, so a `when`
 * over them can be exhaustive.
 */
package com.dalrenia.sdk.models

import com.dalrenia.sdk.exceptions.BISError

sealed class FirmwareUpdateEvent {
    data class ProgressUpdate(
        val bioDevice: BioDevice,
        val firmwareName: String,
        val progress: Double
    ): FirmwareUpdateEvent() {
    }

    data class Availability(
        val bioDevice: BioDevice,
        val isUpdateAvailable: Boolean,
        val newPlatformVersion: String
    ): FirmwareUpdateEvent() {
    }

    data class Failed(
        val bioDevice: BioDevice,
        val error: BISError
    ): FirmwareUpdateEvent() {
    }

    data class Successful(
        val bioDevice: BioDevice
    ): FirmwareUpdateEvent() {
    }
}
