/*
 * Supplies the owner's current Bluetooth adapter, read afresh on each call.
 */
package com.dalrenia

import android.bluetooth.BluetoothAdapter

class AdapterSupplier(val owner: BioDeviceManager) : () -> BluetoothAdapter? {
    override fun invoke(): BluetoothAdapter? {
        return owner.bluetoothManager.adapter
    }
}
