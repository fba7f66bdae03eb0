/*
 * Waits one second, counts a device info attempt when reprovisioning info exists, then dispatches
 * a DEVICE_SYNC request.
 */
package com.dalrenia

import kotlinx.coroutines.delay
import timber.log.Timber

class DeviceInfoRequestAction(private val manager: DeviceManager) {
    suspend fun run() {
        delay(1000)
        val bioDevice = manager.getDeviceManagerOf().bioDevice
        bioDevice.reprovisioningInfo?.deviceInfoAttempts++
        Timber.d("Sending device info request. Attempt: ${bioDevice.reprovisioningInfo?.deviceInfoAttempts}")
        manager.dispatchAction(
            RequestTypeHolder(
                FeatureFlag.DEVICE_SYNC
            )
        )
    }
}
