/*
 * Reacts to the data-receiver broadcast by cancelling the reboot alarm while a system OTA is in
 * progress, and scheduling the daily alarm otherwise. Any other action or bundle key is only
 * logged.
 */
package com.dalrenia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * DataReceiver
 * Receiver for data intents received
 */
class DataReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Intents without extras are ignored and not even logged.
        val extras = intent.extras ?: return
        Timber.d("DataReceiver : onReceive , action : ${intent.action}")
        when (intent.action) {
            "com.dalrenia.sdk.ACTION_DATA_RECEIVER" -> {
                val bundle = extras.getBundle("bundle")
                if (bundle != null) {
                    // The key is checked first because getBoolean returns false for a missing key,
                    // which would wrongly schedule the daily alarm.
                    if (bundle.containsKey("system_ota_inprogress")) {
                        val systemOTAInProgress = bundle.getBoolean("system_ota_inprogress")
                        Timber.d("System OTA is in progress : $systemOTAInProgress")
                        if (systemOTAInProgress) AlarmScheduler.cancelRebootAlarm(context)
                        else DeviceUtils.scheduleDailyAlarm(context)
                    } else {
                        Timber.e("Extras bundle key is not supported.")
                    }
                }
            }
            else -> {
                Timber.e("Action is not supported.")
            }
        }
    }
}
