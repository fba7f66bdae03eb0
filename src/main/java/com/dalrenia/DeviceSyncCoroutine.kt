/*
 * Suspending BioDeviceManager extension that only calls refreshScan with false.
 */
package com.dalrenia

suspend fun BioDeviceManager.deviceSyncCoroutine() {
    refreshScan(false)
}
