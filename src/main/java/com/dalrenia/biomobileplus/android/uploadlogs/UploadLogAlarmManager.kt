/*
 * Sets an exact, wake-up alarm that starts UploadLogService as a foreground service four hours
 * after a stored last-upload time. scheduleUploadLogsAlarm reads the auto-upload flag and that
 * time, builds the PendingIntent, clears any existing alarm and registers the new one. cancelAlarm
 * and checkAndRescheduleAlarm reuse the same PendingIntent and scheduling path. The last-upload
 * preference is the shared state, with -1 meaning no time is recorded yet.
 */
package com.dalrenia.biomobileplus.android.uploadlogs

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.AlarmManagerCompat

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.utils.checkAlarmAndReminderPermission

import timber.log.Timber

class UploadLogAlarmManager(
    private val mContext: Application,
    private val mLastLogsUploadTime: LongPreference,
    private val mAutomaticLogUpload: BooleanPreference
) {

    /**
     * Schedules alarm.
     *
     * @param shouldTriggerNow
     * if true then sets alarm to current time otherwise it uses previously set value
     * of mLastLogsUploadTime + 4 hours
     */
    fun scheduleUploadLogsAlarm(shouldTriggerNow: Boolean = false) {
        // When automatic upload is off, nothing is scheduled and any alarm already set is left in
        // place.
        if (mAutomaticLogUpload.get()) {
            // Seeding -1 with now makes the first alarm land four hours later; otherwise -1 +
            // 14,400,000 would be a time long past.
            if (mLastLogsUploadTime.get() == -1L) {
                mLastLogsUploadTime.set(System.currentTimeMillis())
            }
            val nextTriggerTime = if (shouldTriggerNow) {
                System.currentTimeMillis()
            } else {
                // Example: a last upload at 10:00 gives a trigger at 14:00.
                mLastLogsUploadTime.get() + UPLOAD_LOG_DURATION_IN_MILLIS
            }

            val pendingIntent = getServicePendingIntent()
            val alarmManager =
                mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (pendingIntent != null) {
                // If the permission check fails, nothing is scheduled and only an error is logged.
                if (alarmManager.checkAlarmAndReminderPermission()) {
                    // Clears any alarm already registered for this same PendingIntent before
                    // registering the new time.
                    cancelAlarm()
                    Timber.d("Scheduling upload logs alarm at: $nextTriggerTime")
                    // RTC_WAKEUP takes wall-clock milliseconds, matching System.currentTimeMillis,
                    // and wakes the device.
                    AlarmManagerCompat.setExactAndAllowWhileIdle(
                        alarmManager, AlarmManager.RTC_WAKEUP, nextTriggerTime, pendingIntent
                    )
                } else {
                    Timber.e("The alarm trigger Permission is not provided")
                }
            } else {
                Timber.d("Can not schedule alarm, pending intent is null.")
            }
        } else {
            Timber.d("Upload logs feature not configured in AppConfiguration.")
        }
    }

    fun cancelAlarm() {
        val alarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = getServicePendingIntent()
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent)
        } else {
            Timber.d("Pending intent is null.Can not cancel alarm.")
        }
    }

    /**
     * Every call uses the same request code, target service and flags, which lets cancelAlarm
     * match the alarm that was scheduled.
     */
    private fun getServicePendingIntent(): PendingIntent? {
        val intent = Intent(mContext, UploadLogService::class.java)
        return PendingIntent.getForegroundService(
            mContext,
            ALARM_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * If less than 4 hours have passed since the last upload then set new alarm on the existing
     * previous timer, otherwise it means upload log service was not invoked at that time and
     * the alarm is set to trigger now.
     */
    fun checkAndRescheduleAlarm() {
        if (mLastLogsUploadTime.get() != -1L) {
            // Example: a last upload 5 hours ago is overdue, so the alarm fires now; 1 hour ago
            // keeps the trigger 3 hours from now.
            if (System.currentTimeMillis() - mLastLogsUploadTime.get() > UPLOAD_LOG_DURATION_IN_MILLIS) {
                scheduleUploadLogsAlarm(true)
            } else {
                scheduleUploadLogsAlarm()
            }
        } else {
            Timber.d("Can not reschedule alarm as it has not set previously.")
        }
    }

    companion object {
        private const val ALARM_REQUEST_CODE = 1000
        /**
         * Four hours in milliseconds, used both as the delay after the last upload and as the
         * overdue threshold.
         */
        private const val UPLOAD_LOG_DURATION_IN_MILLIS = 14_400_000L
    }
}
