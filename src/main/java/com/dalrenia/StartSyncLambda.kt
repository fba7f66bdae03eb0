/*
 * Starts a sync by asking the manager to reconnect the device.
 */
package com.dalrenia

internal class StartSyncLambda(private val manager: DeviceManager) {
    suspend operator fun invoke() {
        manager.reconnectDevice()
    }
}
