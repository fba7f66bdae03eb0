/*
 * Asks the cloud for a JWT for the current bio device and hands it to the device manager as a
 * JwtCredential command. If device info is absent or the token comes back null or empty, it
 * instead sends a GCP auth failure event and refreshes the manager's state.
 */
package com.dalrenia

import com.dalrenia.sdk.R
import com.dalrenia.sdk.enums.AdvertisedActivationState

import timber.log.Timber

internal class RequestBioIdJwtTask(private val deviceManager: DeviceManager) {
    suspend fun run() {
        val device = deviceManager.deviceController.getBioDevice()
        val deviceInfo = device.deviceInfo
        val jwtToken = if (deviceInfo == null) {
            Timber.d("Device info not available for requesting jwt token for bio id")
            null
        } else {
            // Devices advertising READY_TO_REPROVISION request the reprovisioning role from flags;
            // all others use module name index 1.
            val moduleName = if (device.advertisedActivationState == AdvertisedActivationState.READY_TO_REPROVISION) deviceManager.flags.gcpAuthReprovisioningRole
                            else ModuleNames.nameOf(1)
            val async =
                GetBioIdJwtTokenRequest(
                    GetBioIdJwtTokenRequestData("biohub", moduleName,deviceInfo.timeOffset)
                )
            // Authorized devices use the session id the manager resolves from deviceInfo; others
            // fall back to the device's own sessionId.
            if (deviceInfo.isAuthorized()) {
                val sessionId = deviceManager.resolveSessionId(deviceInfo)
                deviceManager.apiClient.getJwtToken(sessionId, async)
            }else{
                Timber.d("Device is not authorized.")
                deviceManager.apiClient.getJwtToken(device.sessionId, async)
            }
        }
        if (!jwtToken.isNullOrEmpty()) {
            Timber.d("JWT token received from cloud for Bio Id")
            deviceManager.onCommand(JwtCredential(jwtToken))
        } else {
            Timber.d("Error while requesting JWT token from cloud for Bio Id")
            val string = deviceManager.context.getString(R.string.gcp_auth_fail_request_jwt)
            deviceManager.sendGcpAuthEvent(string)
            deviceManager.refreshState()
        }
    }
}
