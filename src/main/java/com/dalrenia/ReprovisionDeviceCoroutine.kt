/*
 * Starts cloud re-provisioning: it records an in-progress event, shuts down the device manager,
 * and asks the API client for a session for that device's deviceId.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.EventResult

import timber.log.Timber

suspend fun DeviceManager.reprovisionDeviceCoroutine() {
    insertReprovisionEvent(EventResult.IN_PROGRESS, null)

    Timber.d("Initiating device re-provisioning on cloud.")
    val deviceManagerToReprovisionDevice = getDeviceManagerOf().shutdown()

    val cloudHelper = getApiClient()
    val (status, sessionId, ecdhKeyB64) = cloudHelper.initiateReprovisioning(deviceManagerToReprovisionDevice.deviceId)
    if (status) {
        // The session id and server ECDH key are kept only if reprovisioningInfo is non-null. Sync
        // state 1 is then applied and reprovisioning restarts. A failed call raises event 1024
        // instead.
        deviceManagerToReprovisionDevice.reprovisioningInfo?.sessionId = sessionId
        deviceManagerToReprovisionDevice.reprovisioningInfo?.serverECDHKeyB64 = ecdhKeyB64
        this.applySyncState(1)
        this.restartReprovisioning()
    } else this.handleDeviceEvent(
        1024
    )
}
