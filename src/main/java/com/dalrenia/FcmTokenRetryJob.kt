/*
 * Retries registering an FCM token with the gateway API, checking connectivity before each attempt
 * and waiting an hour after every failed or skipped attempt. Once registration succeeds, it
 * cancels and clears the owner's main scope, then stores the token in preferences.
 */
package com.dalrenia

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

import timber.log.Timber

internal class FcmTokenRetryJob(
    private val owner: DeviceManager,
    private val fcmToken: String
) {
    suspend fun retryRegistration() {
        // The loop exits only through a successful registration, so offline periods and failures
        // both repeat indefinitely.
        while (true) {
            if (isInternetAvailable(owner.context)) {
                var isGatewayRegistered = owner.apiClient.registerGateway(RegisterGatewayRequest(RegisterGatewayData(RegisterGatewayAttribute(fcmToken))))
                Timber.d("Is FCM Token Registered Successfully: $isGatewayRegistered")
                if (isGatewayRegistered) {
                    break
                }
                delay(TimeUnit.HOURS.toMillis(1))
            } else {
                delay(TimeUnit.HOURS.toMillis(1))
            }
        }
        owner.getMainScope()?.cancel()
        owner.clearMainScope()
        // update prefs with new token
        owner.preferences.putString("KEY_FIREBASE_TOKEN", fcmToken)
    }
}
