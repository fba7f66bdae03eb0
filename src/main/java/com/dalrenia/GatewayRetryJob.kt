/*
 * Waits the configured gateway failure retry interval, then restarts service discovery. It sets
 * the connection state to START_SERVICE_DISCOVERY and then asks the event callback to retry,
 * unless cancellation ended the wait.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import timber.log.Timber

class GatewayRetryJob(private val service: BioDeviceManager) {
    suspend fun run(scope: CoroutineScope) {
        Timber.d("Auto retrying gateway GDR after 5 min")
        delay(service.libConfig.gdrFailureAutoRetryInterval)
        // If the scope was cancelled during the wait, stop before discovery restarts.
        scope.ensureActive()
        service.applyConnectionState(ConnectionState.START_SERVICE_DISCOVERY)
        service.eventCallback.retryServiceDiscovery()
    }
}
