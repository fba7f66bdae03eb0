package com.dalrenia

import timber.log.Timber

/**
 * State for a ready connection controller: entering it reports READY and resets both sequence
 * counters. handleAction turns incoming actions into scans, state changes or a reconnect,
 * returning true for each handled action and false for any other.
 */
class ReadyState(
    stateCallback: ConnectionController
) : State(DeviceReadiness.READY, stateCallback) {

    override fun enter() {
        Timber.d("Entered in ready state")
        stateCallback.config.onStateChanged(DeviceReadiness.READY)
        // Both counters restart on every entry to this state, not only the first.
        SequenceCounter.reset()
        ShortSequenceCounter.reset()
    }

    override fun handleAction(action: Action): Boolean {
        return when {
            action is ScanStartEvent -> {
                // Scan options come straight from the event, and the state stays READY.
                stateCallback.status.startScan(action.timeoutMillis, action.activeScan, action.filters)
                true
            }
            action is DeviceConnectedAction -> {
                stateCallback.setState(DeviceReadiness.CONNECTED)
                true
            }
            action is CancelledState -> {
                // Cancellation calls connectDefault with false and 3 and leaves the state at
                // READY.
                stateCallback.status.connectDefault(false, 3)
                true
            }
            // Each of these six causes is logged and then drops the controller to NOT_READY;
            // objects are matched with == and the other actions by type.
            action is BluetoothOffAction
                    || action == NtpSyncFailure
                    || action == LaunchDarklyInitFailure
                    || action is DisconnectingState
                    || action is StoppedState
                    || action == ServiceDiscoveryFailure -> {
                // Only the first matching branch logs, so each action produces one message.
                when {
                    action is BluetoothOffAction -> Timber.d("Bluetooth went off.")
                    action is StoppedState -> Timber.d("BLE stack failed.")
                    action is DisconnectingState -> Timber.d("Internet went off.")
                    action is NtpSyncFailure -> Timber.d("NTP time sync failed.")
                    action is LaunchDarklyInitFailure -> Timber.d("Launch darkly initialization failed")
                    action is ServiceDiscoveryFailure -> Timber.d("Service discovery failed")
                    else -> super.handleAction(action)
                }
                // The move to NOT_READY happens after logging, for every cause in the list.
                stateCallback.setState(DeviceReadiness.NOT_READY)
                true
            }
            else -> false
        }
    }
}
