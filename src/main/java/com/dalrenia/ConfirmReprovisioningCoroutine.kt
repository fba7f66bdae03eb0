/*
 * Sends a cloud confirmation for the current device's reprovisioning session through apiClient. On
 * success it stores the returned key as the device's cloudDekId, applies sync state 4 and
 * dispatches ShippingModeAction, in that order. On failure it raises device event 1034 instead.
 */
package com.dalrenia

import com.dalrenia.sdk.models.BioDevice
import timber.log.Timber

private suspend fun DeviceManager.confirmReprovisioningCoroutine() {
    Timber.d("Confirming device re-provisioning on cloud.")
    val device: BioDevice = deviceManager.currentDevice()
    // Missing reprovisioning info gives an empty session id and key, and the request is still
    // sent.
    val openChallenge =
        ConfirmDeviceReprovisionAttribute(
            sessionId = device.reprovisioningInfo?.sessionId ?: "",
            deviceEcdhKeyB64 = device.reprovisioningInfo?.deviceECDHKey ?: ""
        )
    val confirmReprovisionData = ConfirmDeviceReprovisionData(openChallenge)
    val confirmReprovisionRequest = ConfirmDeviceReprovisionRequest(confirmReprovisionData)
    val (success, key) = apiClient.confirmReprovisioning(
        device.deviceId,
        confirmReprovisionRequest
    )
    if (success) {
        // When reprovisioningInfo is null the key is silently not stored, but the sync state and
        // shipping-mode steps below still run.
        device.reprovisioningInfo?.cloudDekId = key
        applySyncState(4)
        dispatchAction(ShippingModeAction)
    } else {
        handleDeviceEvent(1034)
    }
}
