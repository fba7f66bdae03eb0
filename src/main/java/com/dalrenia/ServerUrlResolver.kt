package com.dalrenia

import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.ScannedDevice
import timber.log.Timber

/**
 * Resolves the server URL for a bio-device.
 *
 * This class is responsible for retrieving the correct server URL for a specific bio-device.
 *
 */
class ServerUrlResolver(private val service: BioDeviceManager, private val device: BioDevice) {

    /**
     * Resolves the server URL and then hands the device on to the event callback.
     *
     * If the configuration does not ask the gateway for the URL, the configured server URL is used.
     * Otherwise the server URL is requested. If no valid URL is returned, it logs a debug message
     * and, if the event callback is still running, marks the service as stopped and processes the queue.
     *
     */
    suspend fun resolveServerUrl() {

        // Assumes the device is among the scanned devices; a miss gives -1 and the next line
        // throws.
        val deviceIndex = service.scannedDevices.indexOfMatching(ServerUrlDeviceMatcher(device))
        // Indicate whether server URL request is sent to gateway
        service.scannedDevices[deviceIndex].isBIOIDRequested = true

        if (!service.libConfig.gdrApiEndpointImplemented) {
            device.serverUrl = service.libConfig.apiEndpoint
        } else {
            // The result is stored on the device even when it is empty or invalid.
            val gatewayStartResult = service.eventCallback.requestServerUrl(device)
            device.serverUrl = gatewayStartResult
            if (gatewayStartResult.isNullOrEmpty() ||
                !isValidUrl(gatewayStartResult)
            ) {
                Timber.d("Server URL is either not available or is not valid URL for ${device.deviceId}")
                // Only a running callback is stopped and has its queue processed; otherwise the
                // device is simply dropped.
                if (service.eventCallback.isRunning()) {
                    service.markStopped()
                    service.processQueue()
                }
                return
            }
        }

        // Reached for the configured URL or a valid gateway URL, never after a rejected gateway
        // response.
        service.eventCallback.onServerUrlResolved(device)
    }

    class ServerUrlDeviceMatcher(private val device: BioDevice) : (ScannedDevice) -> Boolean {
        override fun invoke(it: ScannedDevice): Boolean {
            return device.deviceId == it.deviceId
        }
    }
}
