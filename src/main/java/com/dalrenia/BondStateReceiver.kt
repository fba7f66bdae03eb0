/*
 * Listens for Bluetooth bond-state broadcasts and passes the new and previous states to the
 * manager's current device, if one is set, then logs the new state. When Bluetooth permission is
 * missing it returns early, so neither the device's states nor the log are updated.
 */
package com.dalrenia

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import timber.log.Timber

class BondStateReceiver(private val deviceHandler: BioDeviceManager) :
    BroadcastReceiver() {
    override fun onReceive(context: Context,intent: Intent) {
        val action = intent.action
        if (action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
            // API 33 and newer use the typed getParcelableExtra overload; older releases only have
            // the untyped one, deprecated later.
            val device: BluetoothDevice? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        BluetoothDevice.EXTRA_DEVICE,
                        BluetoothDevice::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                }
            val appContext = deviceHandler.appContext
            // This early return also skips the bond-state update below, not only the logging.
            if (!DeviceUtils.hasBluetoothPermission(appContext)) {
                Timber.d("Bluetooth permission status : false. Not logging further device info.")
                return
            }
            Timber.d("Bond State change receiver called for device: ${device?.name}")
            val state = intent.getIntExtra(
                BluetoothDevice.EXTRA_BOND_STATE,
                BluetoothDevice.ERROR
            )
            // With no current device the states are only logged; a missing previous state arrives
            // as BluetoothDevice.ERROR.
            deviceHandler.mBioDevice?.let {
                val previousState = intent.getIntExtra(
                    BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                    BluetoothDevice.ERROR
                )
                it.setBondStates(state, previousState)
            }
            when (state) {
                BluetoothDevice.BOND_BONDED -> Timber.d("Bond State: Bonded")
                BluetoothDevice.BOND_BONDING -> Timber.d("Bond State: Bonding")
                BluetoothDevice.BOND_NONE -> Timber.d("Bond State: None")
                else -> Timber.d("Bond State: $state")
            }
        }
    }
}
