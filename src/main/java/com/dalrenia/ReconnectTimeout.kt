/*
 * Reconnects a GATT link within a timeout. Under the retry threshold, it records the sync end
 * time, waits 200 ms, calls connect, and after the timeout calls handleSdkTimeout. At or over the
 * threshold, it calls handleSdkTimeout at once.
 */
package com.dalrenia

import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun BioDeviceManager.reconnectWithTimeout(gatt: BluetoothGatt, timeout: Long) {
    if (commandRetries < libConfig.disconnectionThresholdWhileReconnection) {
        Timber.d("Waiting for a device to reconnect.")
        (mBioDevice ?: throw UninitializedPropertyAccessException("lateinit property mBioDevice has not been initialized")).syncEndTime = DeviceUtils.currentTimeSeconds()
        delay(200)
        // Without permission, neither connect nor the timeout handling runs.
        if (DeviceUtils.hasBluetoothPermission(appContext)) {
            gatt.connect()
            Timber.d("Initiating reconnection for $timeout millisecond.")
            delay(timeout)
            Timber.d("Reconnect timeout occurred.")
            handleSdkTimeout(gatt)
        }  else { Timber.d("Bluetooth permission status : false , Not performing connect operation.") }
    }
    else {
        Timber.d("Threshold reached for ble stack failure while doing reconnection.")
        handleSdkTimeout(gatt)
    }
}
