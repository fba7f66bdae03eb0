package com.dalrenia

import timber.log.Timber

internal class NotReadyState(stateCallback: StateCallback) : State(ConnectionState.NOT_READY, stateCallback) {
    override fun onEnter() {
        Timber.d("Entered in not ready state")
        stateCallback.config.state = ConnectionState.NOT_READY
        DeviceManagerDefaults.disconnectWithReason(stateCallback.statusCode)
        DeviceManagerDefaults.connectDefault(stateCallback.statusCode)
        stateCallback.statusCode.disconnectAll()
    }

    override fun handleAction(action: Action): Boolean {
        var isHandled = true
        when (action) {
            is NtpSyncFailure -> Timber.d("NTP time sync failed.")

            is LaunchDarklyInitFailure -> Timber.d("Launch darkly initialization failed")

            is GatewayLoginFailure -> Timber.d("Gateway Login failed")

            is ServiceDiscoveryFailure -> Timber.d("Service discovery failed")

            is ConnectionReadyAction -> stateCallback.setState(ConnectionState.READY)

            else -> isHandled = false
        }

        return isHandled
    }
}
