/*
 * Waits for the configured startup delay, then asks the owner to start the device job, unless
 * either timeout check on the owner reports true.
 */
package com.dalrenia

import com.dalrenia.sdk.models.BioDevice

import kotlinx.coroutines.delay

internal class DeviceSyncJob(
    private val bioDevice: BioDevice,
    private val owner: WatchdogMonitor
) {
    suspend fun execute() {

        val startupDelay = owner.getLibConfigManager().getStartupDelay()
        delay(startupDelay)

        // A true result from either check ends execute without starting the job.
        if (owner.checkSyncProgressTimeout()) return

        if (owner.checkOverallSyncTimeout(bioDevice)) return

        owner.startDeviceJob(bioDevice)
    }
}
