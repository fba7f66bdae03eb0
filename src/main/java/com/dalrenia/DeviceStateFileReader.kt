/*
 * Handles a device state file once it is read by parsing it into deviceState2. On success it
 * updates the configuration name; otherwise it dispatches a SettingsFileName action.
 */
package com.dalrenia

import timber.log.Timber

private class DeviceStateFileReader private constructor(
    private val owner: DeviceManager,
    private val fileBytes: ByteArray
) {
    suspend fun run() {
        Timber.d("File read complete.")
        val device = owner.deviceManager.currentDevice()
        Timber.d("Device state file reading file: ${device.deviceState}")
        if (owner.deviceState2.parse(fileBytes)) {
            owner.updateConfigurationName()
        } else {
            owner.dispatchAction(SettingsFileName())
        }
    }
}
