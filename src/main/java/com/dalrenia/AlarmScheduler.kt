/*
 * Schedules and cancels exact RTC wake-up alarms through AlarmManager for a sync reminder, a
 * reboot, a device-history reset service and the app's launch activity. Each schedule method
 * builds a PendingIntent with its own fixed request code (1001, 1002, 1003, 1004). It sets the
 * alarm with setExactAndAllowWhileIdle only when canScheduleExact allows it, and logs an error
 * otherwise. The cancel methods rebuild the same PendingIntent as their schedule method so
 * AlarmManager can match and remove the alarm. Only the sync reminder adjusts its time, using
 * nextTimeAt to keep it within 09:00 to 21:00 local time.
 */
package com.dalrenia

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.AlarmManagerCompat

import com.dalrenia.sdk.utils.AlarmReceiver
import com.dalrenia.sdk.utils.RebootAlarmReceiver
import com.dalrenia.sdk.utils.ResetDeviceHistoryService

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import timber.log.Timber

object AlarmScheduler {

    fun scheduleSyncReminder(
        context: Context,
        bioId: String,
        lastSyncTimeMs: Long,
        timeIntervalHours: Long,
        lastCloudSync: Long
    ) {

        // The trigger is counted from lastCloudSync, not lastSyncTimeMs, which only travels as an
        // extra; e.g. an interval of 24 and a last cloud sync at 10:00 gives 10:00 the next day.
        var alarmDelay = TimeUnit.HOURS.toMillis(timeIntervalHours)
        var alarmTime = alarmDelay + lastCloudSync

        // Times strictly between 09:00 and 21:00 on the alarm's own local day are kept as they
        // are.
        if (alarmTime > nextTimeAt(alarmTime, 9, 0) && alarmTime < nextTimeAt(
                alarmTime,
                21,
                0
            )
        ) {
            alarmTime = alarmTime
        } else {
            // Otherwise a time before 21:00 (here meaning at or before 09:00) moves to 09:00 the
            // same day, and one at or after 21:00 moves to 09:00 the next day; e.g. 06:00 becomes
            // 09:00 and 23:30 becomes 09:00 tomorrow.
            alarmTime = if (alarmTime < nextTimeAt(alarmTime, 21, 0))
                nextTimeAt(alarmTime, 9, 0)
            else
                nextTimeAt(alarmTime, 9, 1)
        }

        // A non-positive time schedules nothing.
        if (alarmTime > 0) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Using bioId as the action makes each device's intent distinct under Intent matching,
            // so reminders for different bioIds sharing request code 1001 do not replace each
            // other, while a repeat for the same bioId replaces the earlier alarm and
            // FLAG_UPDATE_CURRENT refreshes its extras.
            val intent = Intent(context, AlarmReceiver::class.java).apply {
                action = bioId
                putExtra("key_time_interval", timeIntervalHours)
                putExtra("key_last_sync_time", lastSyncTimeMs)
            }

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                1001,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            if (canScheduleExact(alarmManager)) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    alarmTime,
                    pendingIntent
                )
                Timber.d("Scheduled sync reminder alarm for $bioId" + Date(alarmTime))
            } else {
                Timber.e("The alarm trigger Permission is not provided")
            }
        }
    }

    /**
     * biohubxLastSyncTime is used directly as the absolute trigger time, with no window
     * adjustment.
     */
    fun scheduleRebootAlarm(context: Context, biohubxLastSyncTime: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, RebootAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1002,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        if (canScheduleExact(alarmManager)) {
            Timber.d("Scheduling periodic reboot alarm at ${Date(biohubxLastSyncTime)}")
            AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                biohubxLastSyncTime,
                pendingIntent
            )
        } else {
            Timber.e("The alarm trigger Permission is not provided")
        }
    }

    /**
     * When the alarm fires it starts the app's own launch activity rather than a receiver or
     * service.
     */
    fun scheduleBioServiceAlarm(context: Context, timeMs: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)

        val pendingIntent = PendingIntent.getActivity(
            context,
            1004,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        if (canScheduleExact(alarmManager)) {
            Timber.d("Scheduling BioService alarm at ${Date(timeMs)}")
            AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                timeMs,
                pendingIntent
            )
        } else {
            Timber.e("BioService alarm trigger Permission is not provided")
        }
    }

    /**
     * Returns the local calendar day of timestamp shifted by dayOfMonth days (an offset: 0 for the
     * same day, 1 for the next), at hourOfDay:00:00 in the default time zone; e.g. Tuesday 23:30
     * with 9 and 1 gives Wednesday 09:00:00.
     */
    private fun nextTimeAt(timestamp: Long, hourOfDay: Int, dayOfMonth: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.add(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }

    fun scheduleDeviceHistoryReset(context: Context, alarmTime: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ResetDeviceHistoryService::class.java)
        // The alarm starts ResetDeviceHistoryService as a foreground service under request code
        // 1003.
        val pendingIntent = PendingIntent.getForegroundService(
            context,
            1003,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        if (canScheduleExact(alarmManager)) {
            Timber.d("Scheduling device history reset alarm at ${Date(alarmTime)}")
            AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                alarmTime,
                pendingIntent
            )
        } else {
            Timber.e("The alarm trigger Permission is not provided")
        }
    }

    fun cancelDeviceHistoryReset(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ResetDeviceHistoryService::class.java)
        // This must match scheduleDeviceHistoryReset's request code, target and flags, or cancel
        // would not find the scheduled alarm.
        val pendingIntent = PendingIntent.getForegroundService(
            context,
            1003,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent)
            Timber.d("Cancelled device history reset alarm")
        }
    }

    fun cancelRebootAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, RebootAlarmReceiver::class.java)
        // Mirrors scheduleRebootAlarm's PendingIntent (code 1002, RebootAlarmReceiver) so the
        // cancel matches that alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1002,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent)
            Timber.d("Cancelled reboot alarm for biohubx.")
        }
    }
}
