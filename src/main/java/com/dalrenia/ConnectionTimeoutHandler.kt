/*
 * Waits for the configured connection timeout, then tears down the GATT connection. It records a
 * failed result and a CONNECTION_TIMEOUT disconnect with code 1017, dispatches the events, and
 * restarts connecting. It reads and changes the owner's device, GATT and timeout-job state.
 */
package com.dalrenia

import android.bluetooth.BluetoothGatt
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.DisconnectReason
import com.dalrenia.sdk.enums.ProcessingResult
import kotlinx.coroutines.delay
import timber.log.Timber

internal class ConnectionTimeoutHandler(
    private val owner: BioDeviceManager,
    private val gatt: BluetoothGatt
) {
    suspend fun run() {
        delay(owner.libConfig.connectionTimeout)
        if (DeviceUtils.hasBluetoothPermission(owner.context)) {
            gatt.close()
            // Both the GATT passed in and the owner's current one are closed, since they may
            // differ; the owner's may be null.
            owner.gatt?.close()
            owner.clearGatt()

            val device = owner.mBioDevice
            val dispatcher = owner.eventCallback
            // The end time is read before the state flips to DISCONNECTED.
            device.syncEndTime = dispatcher.getSyncEndTime(owner.mBioDevice.bioId)

            dispatcher.recordProcessingResult(ProcessingResult.FAILED)
            owner.mBioDevice.deviceState = DeviceState.DISCONNECTED
            dispatcher.notifyDisconnect(DisconnectReason.CONNECTION_TIMEOUT, 1017)

            // Record Device State
            dispatcher.dispatchDeviceState(owner.mBioDevice)
            Timber.d("Connection timeout occurred.")
            Timber.d("Disconnected with BioId: ${owner.mBioDevice.bioId}(${gatt.device.address})")

            // Flushes the events queued above before the restart.
            dispatcher.dispatchAll()
            owner.clearTimeoutJob()
            owner.restartConnection(closeGatt = true)
        } else {
            // Without permission, nothing is closed and no reconnect starts.
            Timber.d("Bluetooth permission status : false , Not performing connection close operation.")
        }
    }
}
