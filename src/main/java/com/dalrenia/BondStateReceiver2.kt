/*
 * A Bluetooth LE scan callback that reports scan failures as a permission-guarded broadcast and
 * passes accepted scan results to the manager. On failure it maps the error code to a localized
 * message and broadcasts both. On a registration failure it also pauses the manager, processes its
 * queue, then either disables Bluetooth or applies the permission policy. Each result first clears
 * the pause and error count when deviceType is 2 and errors were counted. It is then dropped while
 * Bluetooth is off, or launched in bleScope if shouldAcceptResult admits it.
 */
package com.dalrenia

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import timber.log.Timber

class BondStateReceiver2(
    private val manager: BioDeviceManager,
    private val context: Context
) : ScanCallback() {

    override fun onScanFailed(errorCode: Int) {
        Timber.w("Scanning failed, error code: $errorCode")

        // Codes not listed fall back to the unknown-error string, so a message is always sent.
        val errorMessage = when (errorCode) {
            ScanCallback.SCAN_FAILED_ALREADY_STARTED ->
                context.getString(com.dalrenia.sdk.R.string.sdk_scan_failed_scan_already_started)
            ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED ->
                context.getString(com.dalrenia.sdk.R.string.sdk_scan_failed_app_reg_failed)
            ScanCallback.SCAN_FAILED_INTERNAL_ERROR ->
                context.getString(com.dalrenia.sdk.R.string.sdk_scan_failed_internal_error)
            ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED ->
                context.getString(com.dalrenia.sdk.R.string.sdk_scan_failed_feature_unsupported)
            else ->
                context.getString(com.dalrenia.sdk.R.string.sdk_scan_failed_unknown_error)
        }

        val intent = Intent().apply {
            action = "com.dalrenia.sdk.SCANNING_FAILED"
            putExtra("EXTRA_SCANNING_FAILED_ERROR_CODE", errorCode)
            putExtra("EXTRA_SCANNING_FAILED_ERROR_MESSAGE", errorMessage)
        }

        // Only receivers holding the DEVICE_INFO_EVENT permission get this broadcast.
        manager.appContext.sendBroadcast(intent, "com.dalrenia.sdk.DEVICE_INFO_EVENT")

        // Only registration failure leads to recovery steps; other codes are just reported.
        if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
            manager.setPaused(true)
            manager.processQueue()
            // For deviceType 2, errorCount 5 still disables Bluetooth while 6 goes to
            // applyPermissionPolicy, as does any other device type.
            if (manager.permissionHelper.deviceType == 2 &&
                manager.errorCount <= 5) {
                manager.disableBluetooth()
            } else {
                manager.applyPermissionPolicy()
            }
        }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // Reset error count on successful scan
        if (manager.permissionHelper.deviceType == 2 &&
            manager.errorCount > 0) {
            manager.setPaused(false)
            manager.resetErrorCount()
        }

        // This check follows the reset, so a result clears the pause even while Bluetooth is off.
        if (!manager.isBluetoothOn()) return

        // Check if we should process this result
        if (manager.shouldAcceptResult(result)) {
            manager.bleScope.launch {
                manager.handleScanResult(result)
            }
        }
    }
}
