/*
 * Waits 60 seconds, then sets mScanPending before forcing a default disconnect through
 * DeviceManager, so the flag is already set when disconnectDefault runs.
 */
package com.dalrenia

import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun BioDeviceManager.rebootDisconnectTimeout() {
    delay(60000L)

    mScanPending = true
    Timber.d("Reboot disconnect timeout occurred as no disconnect callback received after reboot.")
    DeviceManager.disconnectDefault(this)
}
