/*
 * Requests a security blob file and waits 500 ms, then starts sync if the caller reports success;
 * otherwise it logs and raises event 1028.
 */
package com.dalrenia

import kotlinx.coroutines.delay

import timber.log.Timber

suspend fun DeviceManager.forceAuthCoroutine(success: Boolean) {
    dispatchAction(FileRequest("security_blob_from_service.txt"))
    delay(500L)

    if (success) {
        launchSync()
    } else {
        Timber.d("Force auth request failed. Disconnecting with the device...")
        handleDeviceEvent(1028)
    }
}
