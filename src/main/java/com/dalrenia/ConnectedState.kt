/*
 * Handles the connected phase of the state machine driven by ConnectionController: entering
 * reports CONNECTED through the config callback, and handleAction turns each incoming action into
 * one call on stateCallback.status or a change of state. A group of six failure actions logs a
 * reason and moves to NOT_READY, while SetReadyAction moves to READY. SyncDeviceTimeAction and
 * FlagHolder also report a DeviceCommand to config before acting on status. Actions with no branch
 * here fall through to the base State.
 */
package com.dalrenia

import timber.log.Timber

class ConnectedState(stateCallback: ConnectionController) :
    State(DeviceReadiness.CONNECTED, stateCallback) {

    /**
     * Entering only reports CONNECTED to the config callback and starts no device work itself.
     */
    override fun enter() {
        Timber.d("Entered in connected state")
        stateCallback.config.onStateChanged(DeviceReadiness.CONNECTED)
    }

    /**
     * Checks the branches in order, so the first matching branch handles the action. Every branch
     * except the last leaves consumed true, and unmatched actions return whatever the base State
     * answers.
     */
    override fun handleAction(action: Action): Boolean {
        var consumed: Boolean = true
        // The six failure actions are tested with is for the two type checks and with equality for
        // the other four. Any match logs its reason below and then ends in NOT_READY.
        if ((action is BluetoothOffAction) || action == InternetLostAction || action == NtpSyncFailure || action == FeatureFlagInitFailure || action is StoppedState || action == ServiceDiscoveryFailure) {
            if (action is BluetoothOffAction) {
                Timber.d("Bluetooth went off.")
            } else if (action is StoppedState) {
                Timber.d("BLE stack failed.")
            } else if (action is InternetLostAction) {
                Timber.d("Internet went off.")
            } else if (action is NtpSyncFailure) {
                Timber.d("NTP time sync failed.")
            } else if (action is FeatureFlagInitFailure) {
                Timber.d("Launch darkly initialization failed.")
            } else if (action is ServiceDiscoveryFailure) {
                Timber.d("Service discovery failed.")
            } else {
                super.handleAction(action)
            }
            // Runs for every action in the failure group after its log line, so leaving this state
            // does not depend on which failure occurred.
            stateCallback.setState(DeviceReadiness.NOT_READY)
        } else if (action is ScanStartEvent) {
            // The event's timeout, active-scan flag and filters are forwarded unchanged.
            stateCallback.status.startScan(action.timeoutMillis, action.activeScan, action.filters)
        } else if (action is CancelledState) {
            // A cancel disconnects with false and reason 3 rather than with the default arguments.
            stateCallback.status.disconnectWithReason(
                false,
                3
            )
        } else if (action is SetReadyAction) {
            // SetReadyAction is the only action in this state that moves to READY.
            stateCallback.setState(DeviceReadiness.READY)
        } else if (action is IdleEvent) {
            stateCallback.status.onIdle()
        } else if (action is ActivatePatientMonitoringAction) {
            stateCallback.status.setActivation(ActivationTransition.NOT_ACTIVATED_TO_PATIENT_MONITORING)
        } else if (action is StopAllAction) {
            stateCallback.status.stopAll()
        } else if (action is DeactivateManufacturingAction) {
            stateCallback.status.setActivation(ActivationTransition.MANUFACTURING_TO_NOT_ACTIVATED)
        } else if (action is PostProcessingAction) {
            stateCallback.status.setActivation(ActivationTransition.PATIENT_MONITORING_TO_MANUFACTURING)
        } else if (action is SyncDeviceTimeAction) {
            // The SYNC_DEVICE_TIME command is reported to config before the sync call on status.
            stateCallback.config.onCommand(DeviceCommand.SYNC_DEVICE_TIME)
            stateCallback.status.syncDeviceTime()
        } else if (action is EnvVariableCommand) {
            stateCallback.status.setEnvironment(action.key, action.value)
        } else if (action is EnvironmentGetAction) {
            // Both environment reads go through getEnvironment. A single get passes the action's
            // value, while SyncingState requests the full list with a null value.
            stateCallback.status.getEnvironment(EnvironmentCommand.ENVIRONMENT_GET, action.value)
        } else if (action is SyncingState) {
            stateCallback.status.getEnvironment(EnvironmentCommand.ENVIRONMENT_LIST, null)
        } else if (action is RequestTypeHolder) {
            stateCallback.status.handleRequestType(action.requestType)
        } else if (action is SuspendedState) {
            stateCallback.status.pauseScan()
        } else if (action is SystemDefault) {
            stateCallback.status.resumeScan()
        } else if (action is PausedState) {
            stateCallback.status.stopScanning()
        } else if (action is IdleState) {
            stateCallback.status.cancelTimers()
        } else if (action is RetryAction) {
            stateCallback.status.sendFileInfo(action.fileInfo)
        } else if (action is FileInfoAction) {
            stateCallback.status.handleFileInfo(action.fileInfo)
        } else if (action is OpenState) {
            stateCallback.status.closeFile()
        } else if (action is McuFirmware) {
            stateCallback.status.startFirmwareUpdate(action.firmwareFileName)
        } else if (action is PacketsRequest) {
            stateCallback.status.writePackets(action.packets)
        } else if (action is FirmwareFileRequest) {
            stateCallback.status.setFirmwareFile(action.firmwareFileName)
        } else if (action is FileNameRequest) {
            stateCallback.status.requestFileList(action.fileName)
        } else if (action is FileName) {
            stateCallback.status.deleteFile(action.fileName)
        } else if (action is ScanningState) {
            stateCallback.status.stopSession()
        } else if (action is SettingsFileName) {
            stateCallback.status.removeFile(action.fileName)
        } else if (action is PacketList) {
            stateCallback.status.writePacketList(action.packets)
        } else if (action is SettingsFileHolder) {
            stateCallback.status.putSetting(action.fileName)
        } else if (action is FileRequest) {
            stateCallback.status.sendFile(action.fileName)
        } else if (action is FlagHolder) {
            // The reported command depends on the flag. When isEnabled() is false,
            // FORCE_ACTIVITY_STREAMING is reported, and when it is true, CLEAR_ACTIVITY_STREAMING
            // is reported. In both cases the same flag then goes unchanged to setFlag.
            val regWriteType =
                if (!action.isEnabled()) DeviceCommand.FORCE_ACTIVITY_STREAMING else DeviceCommand.CLEAR_ACTIVITY_STREAMING
            stateCallback.config.onCommand(regWriteType)
            stateCallback.status.setFlag(action.isEnabled())
        } else if (action is ReadyState2) {
            stateCallback.status.showReady()
        } else if (action is Offline || action is OfflineState) {
            stateCallback.status.setOffline(true)
        } else if (action is CompletedState) {
            stateCallback.status.completeDevice()
        } else if (action is DisconnectAction) {
            stateCallback.status.disconnectWithReason()
        } else if (action is StartOfflineSyncAction) {
            stateCallback.status.startOfflineSync()
        } else if (action is StartRetryAction) {
            stateCallback.status.startRetry()
        } else if (action is StopDeviceAction) {
            stateCallback.status.stopDevice()
        } else if (action is JwtCredential) {
            stateCallback.status.submitJwt(action.jwtToken)
        } else if (action is NoopAction) {
            stateCallback.status.sendNoop()
        } else if (action is ConnectingState) {
            stateCallback.status.connecting()
        } else if (action is InitState) {
            stateCallback.status.initialize()
        } else if (action is RunningState) {
            stateCallback.status.clearState()
        } else if (action is HrDefault) {
            stateCallback.status.disconnectBle()
        } else if (action is ReadyState) {
            stateCallback.status.finish()
        } else if (action is DisconnectGattAction) {
            stateCallback.status.disconnectGatt()
        } else if (action is WaitingState) {
            stateCallback.status.waitForDevice()
        } else if (action is KeyUuidAction) {
            stateCallback.status.deleteKeys(action.keyUUID)
        } else if (action is GattServiceDiscoveredAction) {
            stateCallback.status.resetDevice()
        } else if (action is ShippingModeAction) {
            stateCallback.status.moveToShippingMode()
        } else if (action is UpdateUrlAction) {
            // Consumed without further handling in this state.
        } else {
            // Only actions with no branch above reach here, so the base State decides both the
            // handling and the returned flag.
            consumed = super.handleAction(action)
        }
        return consumed
    }
}
