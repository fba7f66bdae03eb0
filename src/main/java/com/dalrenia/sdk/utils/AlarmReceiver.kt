/*
 * Handles a sync reminder alarm: it takes the bioId from the intent action and the interval and
 * last sync time from extras, shows a notification with the hours since the last sync, then
 * schedules the next reminder.
 */
package com.dalrenia.sdk.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrenia.AlarmScheduler
import com.dalrenia.AndroidNotificationController
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class AlarmReceiver(private val notificationManager: AndroidNotificationController? = null) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val bioId = intent.action ?: return

        Timber.d("Sync reminder alarm triggered for $bioId")
        val syncFrequency = intent.getLongExtra("key_time_interval", 0)
        val lastSyncTime = intent.getLongExtra("key_last_sync_time", 0L)
        val currentTime = System.currentTimeMillis()
        // An injected controller is used when given; otherwise one is built from the receiver's
        // context.
        val bioNotificationManager = notificationManager ?: AndroidNotificationController(context)
        // Whole hours, rounded down: 9,000,000 ms since the last sync gives 2.
        val elapsedHours: Int = TimeUnit.MILLISECONDS.toHours(currentTime - lastSyncTime).toInt()
        bioNotificationManager.showSyncScheduleNotification(elapsedHours, bioId)
        Timber.d("Showing Sync Reminder Notification")

        // reschedule the sync reminder alarm
        AlarmScheduler.scheduleSyncReminder(
            context = context,
            bioId = bioId,
            lastSyncTimeMs = lastSyncTime,
            timeIntervalHours = syncFrequency,
            lastCloudSync = currentTime,
        )
    }
}
