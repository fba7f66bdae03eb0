/*
 * State for DeviceReadiness.NOT_READY. On entry it reports NOT_READY through the controller's
 * config, then calls disconnectWithReason, connectDefault and disconnectAll on status in that
 * order. handleAction only logs the NTP, LaunchDarkly, gateway-login and service-discovery
 * failures, switches to READY on ConnectionReadyAction, and returns false for any other action.
 */
package com.dalrenia

import timber.log.Timber

internal class NotReadyState(stateCallback: ConnectionController) : State(DeviceReadiness.NOT_READY, stateCallback) {
    override fun enter() {
        Timber.d("Entered in not ready state")
        stateCallback.config.onStateChanged(DeviceReadiness.NOT_READY)
        stateCallback.status.disconnectWithReason()
        stateCallback.status.connectDefault()
        stateCallback.status.disconnectAll()
    }

    override fun handleAction(action: Action): Boolean {
        var isHandled = true
        when (action) {
            is NtpSyncFailure -> Timber.d("NTP time sync failed.")

            is LaunchDarklyInitFailure -> Timber.d("Launch darkly initialization failed")

            is GatewayLoginFailure -> Timber.d("Gateway Login failed")

            is ServiceDiscoveryFailure -> Timber.d("Service discovery failed")

            is ConnectionReadyAction -> stateCallback.setState(DeviceReadiness.READY)

            else -> isHandled = false
        }

        return isHandled
    }
}
