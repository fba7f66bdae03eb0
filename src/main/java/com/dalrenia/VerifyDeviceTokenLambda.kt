/*
 * Sends the device's JWT and its last-seen time to the API for verification. On failure it reports
 * the error and rechecks the device configuration. On success it saves the auth flag, updates the
 * device state, and notifies listeners if enabled. It then sends the auth event and signals
 * authorization, passing on errorCode.
 */
package com.dalrenia

import com.dalrenia.sdk.R
import com.dalrenia.sdk.enums.DeviceState

import timber.log.Timber

internal class VerifyDeviceTokenLambda(
    private val manager: DeviceManager, private val jwtToken: String, private val errorCode: Int?
) {
    suspend operator fun invoke() {
        var verificationSuccess = false
        val bioDevice = manager.deviceManager.bioDevice
        bioDevice.apply {
            val info = deviceInfo
            if (info != null) {
                // The request pairs the token with info.lastSeenTime, which stays 0 until
                // something sets it.
                val verifyJwtTokenRequest = VerifyJwtTokenRequest(

                    VerifyJwtTokenRequestData(
                        jwtToken, info.lastSeenTime
                    )
                )
                val isDeviceAuthorized = info.isAuthorized()
                // Unauthorized devices verify under the sessionId in the apply scope; authorized
                // ones use the session id the manager resolves from info.
                if (!isDeviceAuthorized) {
                    Timber.d("Device is not authorized.")
                    verificationSuccess =
                        manager.apiClient.verifyJwtToken(sessionId, verifyJwtTokenRequest)
                } else {
                    verificationSuccess = manager.apiClient.verifyJwtToken(
                        manager.resolveSessionId(info), verifyJwtTokenRequest
                    )
                }

            } else {
                Timber.d("Device info not available while verifying jwt token")
            }
        }

        // verificationSuccess starts as false, so missing device info also takes this failure
        // path.
        if (!verificationSuccess) {
            Timber.d("Device token verification failed")

            val errorMessage = manager.context.getString(R.string.gcp_auth_fail_verify_jwt)
            manager.reportTokenVerificationFailure(errorMessage)
            manager.checkDeviceConfiguration()
        } else {
            Timber.d("Device token verification is successful")

            manager.preferences.putBoolean("KEY_GCP_AUTH_COMPLETE", true)

            bioDevice.apply {
                // A firmware update in progress keeps the updater's state, so verification does
                // not overwrite it with CONNECTED.
                deviceState = if (manager.firmwareUpdater.updating) {
                    manager.firmwareUpdater.deviceState
                } else {
                    DeviceState.CONNECTED
                }

                if (manager.isNotifyEnabled()) {
                    manager.notifyDeviceStateChanged(bioDevice)
                }
            }
            // The auth event and the authorization callback run only after the state and flag are
            // updated.
            manager.sendGcpAuthEvent()
            manager.onDeviceAuthorized(errorCode)
        }
    }
}
