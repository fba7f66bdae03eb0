package com.dalrenia

import com.dalrenia.sdk.enums.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import timber.log.Timber

class GatewayRetryJob(private val service: BioDeviceManager) {
    suspend fun run(scope: CoroutineScope) {
        Timber.d("Auto retrying gateway GDR after 5 min")
        delay(service.pendingDevices.getRetryDelay())
        // If the scope was cancelled during the wait, stop before discovery, event registration
        // and sync start.
        scope.ensureActive()
        service.applyConnectionState(ConnectionState.START_SERVICE_DISCOVERY)
        DeviceEventDispatcher.register(service.ioScope,service.context)
        service.ioScope.startSync()
    }
}
