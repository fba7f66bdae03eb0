package com.dalrenia.sdk.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.dalrenia.AlarmScheduler
import com.dalrenia.DeviceUtils
import timber.log.Timber

internal class RebootAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("Reboot Alarm Receiver : onReceive")
        // elapsedRealtime includes deep sleep, so the one-day test uses real time since boot.
        val elapsedTimeSinceBoot = SystemClock.elapsedRealtime()
        // 86_400_000 ms is one day
        if (elapsedTimeSinceBoot < 86_400_000L) {
            // Calculate the time left for rebooting and reschedule the alarm
            val serialOffset = DeviceUtils.getSerialOffset()
            val rebootTime = serialOffset + 86_400_000L
            // Wall-clock time of the next check: with a zero offset and 3,600,000 ms since boot, now
            // plus 82,800,000 ms.
            val updatedTime = System.currentTimeMillis() + rebootTime - elapsedTimeSinceBoot
            AlarmScheduler.scheduleRebootAlarm(context, updatedTime)
            return
        }

        // Reboot the device if the elapsed time since boot is at least 24 hours
        DeviceUtils.rebootDevice(context, isManualReboot = true)
    }
}
