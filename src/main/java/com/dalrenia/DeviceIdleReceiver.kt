package com.dalrenia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.dalrenia.sdk.workmanager.ScanWorker
import timber.log.Timber

/**
 * Screen and power-saving changes. When the phone wakes (screen on, or out of idle mode) a scan is
 * run through [ScanWorker], so devices missed while the phone dozed are synced.
 */
class DeviceIdleReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val awake = when (intent.action) {
            Intent.ACTION_SCREEN_ON -> true
            Intent.ACTION_SCREEN_OFF -> false
            // Leaving idle mode counts as waking; entering it does not.
            PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED -> !powerManager.isDeviceIdleMode
            else -> return
        }
        Timber.d("Device idle receiver: ${intent.action}, awake: $awake")
        // getInstance throws when WorkManager was never initialised, so the wake is then only
        // logged and no scan runs.
        if (awake && WorkManager.isInitialized()) {
            val request = OneTimeWorkRequestBuilder<ScanWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag(ScanWorker::class.java.name)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(ScanWorker::class.java.name, ExistingWorkPolicy.KEEP, request)
        }
    }
}
