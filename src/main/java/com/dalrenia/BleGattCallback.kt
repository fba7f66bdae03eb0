package com.dalrenia

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Every callback ignores events from a GATT that is not the manager's current one, so late events
 * from a closed connection have no effect.
 */
@SuppressLint("MissingPermission")
internal class BleGattCallback(private val gattManager: BioDeviceManager) : BluetoothGattCallback() {

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        // Handle characteristic changes
        Timber.d("New Characteristics changed: ${characteristic.uuid}")

        // Check if the GATT is still valid
        if (!gattManager.isCurrentGatt(gatt)) {
            return
        }

        // Parse the characteristic notification
        gattManager.handleNotification(value)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        // Check if the GATT is still valid
        if (!gattManager.isCurrentGatt(gatt)) {
            // Any write completion starts the keep-alive, whatever its status.
            return
        }

        // Start the keep-alive heartbeat
        gattManager.startKeepAlive()
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        // Handle connection state changes (connected, disconnected, etc.)
        Timber.d("Connection state change => Status: ${status}, State: ${newState}, Address: ${gatt.device.address}")

        // Check if the GATT is still valid
        if (!gattManager.isCurrentGatt(gatt)) {
            return
        }

        // Call the manager function with coroutine scope
        gattManager.bleScope.launch {
            gattManager.handleConnectionState(gatt, status, newState)
        }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        // Check if the GATT is still valid
        if (!gattManager.isCurrentGatt(gatt)) {
            return
        }
        gattManager.handleDescriptorWrite(gatt, descriptor, status)
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        Timber.d("on mtu changed called, mtu size: $mtu")
        // Check if the GATT is still valid
        if (!gattManager.isCurrentGatt(gatt)) {
            return
        }
        // A changed MTU resumes the paused work, whatever its status.
        gattManager.onResume()
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        // Handle service discovery result
        Timber.d("Services discovered => Status: $status")

        // Check if the GATT is still valid
        if (!gattManager.isCurrentGatt(gatt)) {
            return
        }

        // Call the manager function with coroutine scope
        gattManager.bleScope.launch {
            gattManager.handleServicesDiscovered(gatt)
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated(
        "Used natively in Android 12 and lower",
        ReplaceWith("onCharacteristicChanged(gatt, characteristic, value)")
    )
    /**
     * Older platforms call this overload; on newer ones the value-passing overload above is used.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
    ) {
        Timber.d("Old Characteristics changed: ${characteristic.uuid}")

        // Check if the GATT is still valid
        if (!gattManager.isCurrentGatt(gatt)) {
            return
        }

        // Reads the value from the characteristic, which later notifications can overwrite.
        gattManager.handleNotification(characteristic.value)
    }
}
