/*
 * Decides what a freshly connected device is asked first. When work is pending, whether pending
 * devices or a current command, and the library's BLE security status is on, it sends a security
 * request and waits one second. It skips this if the device is in firmware verification. It then
 * sends one feature request: connected-mode firmware support for a rechargeable button in
 * one-to-one mode, otherwise device sync.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.DeviceState

import kotlinx.coroutines.delay

import timber.log.Timber

internal class ConnectionCoroutine(private val connectionManager: BioDeviceManager) {

    suspend operator fun invoke() {
        val eventCallback = connectionManager.eventCallback

        val isOperationsQueueEmpty =
            eventCallback.pendingDevices().isEmpty() && eventCallback.currentCommand() == null
        val isConnectivyEnabled = connectionManager.libConfig.isBleSecurityStatus

        // Any one of these skips the security step: no pending devices, no current command, or
        // security status false.
        val skipSeciritySequence = isOperationsQueueEmpty || isConnectivyEnabled == false

        if (!skipSeciritySequence) {
            val bioDevice = connectionManager.mBioDevice
            if (bioDevice.deviceState != DeviceState.FIRMWARE_VERIFICATION ) {
                connectionManager.sendSecurityRequest()
                // The one-second pause comes before the feature request below is sent.
                delay(1000L)
            }
        }

        if (connectionManager.eventCallback.isOneToOneMode() &&
            connectionManager.mBioDevice.deviceType == "biobutton_rechargeable") {
            Timber.d("App is running in one to one mode and device type is BBR")
            connectionManager.sendRequest(FeatureFlag.CONNECTED_MODE_FIRMWARE_SUPPORT)
        } else {
            Timber.d("Either app is not running in one to one mode or device type is not BBR")
            connectionManager.sendRequest(FeatureFlag.DEVICE_SYNC)
        }
    }
}
