/*
 * Waits 60 seconds, then dispatches Offline, requests a disconnect and clears the device job;
 * cancelling during the delay skips all three.
 */
package com.dalrenia

import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun handleCommunicationTimeout(service: DeviceManager) {
    delay(60000L)

    Timber.d("Communication timeout occurred.")
    service.dispatchAction(Offline)
    service.deviceManager.markDisconnectRequested()
    service.clearDeviceJob()
}
