/*
 * Waits five minutes, then asks the event callback to start gateway login again.
 */
package com.dalrenia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import timber.log.Timber

private class GatewayLoginRetry(private val owner: BioDeviceManager) {
    suspend fun run(scope: CoroutineScope) {
        Timber.d("Auto retrying gateway login after 5 min")
        delay(300000L)
        // If the scope was cancelled during the wait, this throws and the login is not retried.
        scope.ensureActive()
        owner.eventCallback.startGatewayLogin()
    }
}
