package com.dalrenia

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import timber.log.Timber

/**
 * Confirms the pairing request of a device on a hub, which has no one to confirm it, and keeps
 * the system's pairing dialog from showing. Registered at high priority on hubs only.
 */
class PairingReceiver : BroadcastReceiver() {

    /**
     * The permission is checked at runtime below, before any call needs it.
     */
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothDevice.ACTION_PAIRING_REQUEST) return
        val device: BluetoothDevice = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        }) ?: return
        // Without the permission, the request is left alone and the broadcast goes on to the
        // system.
        if (!DeviceUtils.hasBluetoothPermission(context)) return
        val variant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR)
        Timber.d("Pairing request from ${device.address}, variant $variant")
        try {
            device.setPairingConfirmation(true)
            // Aborting the ordered broadcast keeps lower-priority receivers, the system dialog
            // among them, from seeing it.
            abortBroadcast()
        } catch (e: SecurityException) {
            Timber.e(e, "Pairing confirmation not permitted.")
        }
    }
}
