/*
 * Waits 200 ms, then checks whether the connection manager is ready and internet is available. If
 * both hold, it optionally syncs or dispatches a ready action, then refreshes the scan. Otherwise
 * it clears the command queue and device list and may launch a new scan.
 */
package com.dalrenia

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/** Connected mode scan helper */
internal class ConnectedModeScanner(
    private val connectionManager: BioDeviceManager,
    private val autoConnect: Boolean,
    private val forceRefresh: Boolean,
) {

    suspend fun run() {
        delay(200L)
        if (connectionManager.checkReady() && isInternetAvailable(connectionManager.appContext)) {
            if (autoConnect) {
                val connectionEventCallback = connectionManager.eventCallback
                // With autoConnect set, a callback already in READY state is asked to sync, and
                // any other state is sent ConnectionReadyAction instead.
                if (connectionEventCallback.getState() == DeviceReadiness.READY) {
                    connectionEventCallback.requestSync()
                } else {
                    connectionEventCallback.dispatch(ConnectionReadyAction)
                }
            }
            connectionManager.refreshScan(forceRefresh)
        } else {
            connectionManager.getCommandQueue().clear()
            connectionManager.getBioDevices().clear()
            Timber.d("Bluetooth or internet is off.")
            if (connectionManager.eventCallback.shouldStartScan(scanning = true)) {
                Timber.d("Starting the scan for connected mode.")
                // startScan runs in its own coroutine on the work scope, so run returns without
                // waiting for it.
                connectionManager.getWorkScope().launch {
                    connectionManager.startScan()
                }
            }
        }
    }
}
