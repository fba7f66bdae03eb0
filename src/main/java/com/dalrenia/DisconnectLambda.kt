/*
 * Suspending callback that disconnects the current device with reason API_HOST_CHANGED, then
 * disconnects all devices, waiting for each job, and only then updates the API host.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.DisconnectReason
import kotlinx.coroutines.CoroutineScope

internal class DisconnectLambda(private val manager: DeviceManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val job = DeviceManager.getDeviceManagerOf(manager).disconnect(DisconnectReason.API_HOST_CHANGED)

        job?.join()

        val job2 = DeviceManager.getDeviceManagerOf(manager).disconnectAll()

        job2.join()

        manager.updateApiHost()
    }
}
