package com.dalrenia

import timber.log.Timber

class ActivationTimeSync(sessionManager: DeviceManager) {
    private val sessionManager = sessionManager

    /**
     * Sends the activation time stamp for the current user to the cloud
     * and logs the returned result and status code.
     */
    suspend fun run() {
        DeviceManager.getClient(sessionManager).let { client ->
            val userID = DeviceManager.getDeviceManagerOf(sessionManager)
                .httpClient()
                .userId
                .toString()

            // The user ID has its dashes and zeros stripped before being sent, so the cloud
            // receives this reduced form and not the raw ID string.
            val userIdForRequest = userID.stripDashesAndZeros()
            val response = client.activateGateway(userIdForRequest)

            Timber.d("Update activation time stamp to cloud is success : $response")
        }
    }
}
