/*
 * Waits 300000 ms, stops if the scope was cancelled, then runs a no-op action and restarts
 * scanning via refreshScan(true).
 */
package com.dalrenia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import timber.log.Timber

suspend fun CoroutineScope.autoRetryNtpSync(mBioDeviceManager: BioDeviceManager) {
    delay(300000L)
    ensureActive()
    Timber.d("Auto retrying NTP Sync")
    BioDeviceManager.noOpAction(mBioDeviceManager)
    mBioDeviceManager.refreshScan(true)
}
