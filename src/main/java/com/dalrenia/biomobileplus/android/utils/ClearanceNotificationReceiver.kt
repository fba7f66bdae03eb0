/*
 * Handles the alarm for the daily survey reminder. When both the Conversa and the reminder
 * switches are on, it shows the notification, saves when it fired, stores the next fire time and
 * schedules the next alarm, so each delivery sets up the one after it. When either switch is off,
 * it clears both saved times and schedules nothing, which ends the chain.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.content.Intent

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.ClearanceNotification
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.DailySurveyReminder
import com.dalrenia.biomobileplus.android.preferences.annotations.LastClearanceNotificationScheduledAt

import dagger.android.DaggerBroadcastReceiver

import javax.inject.Inject

class ClearanceNotificationReceiver : DaggerBroadcastReceiver() {

    companion object {
        /**
         * The same ID is used every time this reminder is posted.
         */
        private const val NOTIFICATION_ID = 999
    }

    @Inject
    @ClearanceNotification
    lateinit var clearanceNotificationTime: StringPreference

    @Inject
    @ConversaStatus
    lateinit var isConversaEnabled: BooleanPreference

    @Inject
    @DailySurveyReminder
    lateinit var isDailySurveyReminder: BooleanPreference

    @Inject
    @LastClearanceNotificationScheduledAt
    lateinit var lastNotificationScheduledAt: StringPreference

    override fun onReceive(context: Context?, intent: Intent?) {
        // This must run first, because DaggerBroadcastReceiver injects the lateinit preferences in
        // its onReceive, and reading them before that throws.
        super.onReceive(context, intent)
        // for daily survey notification
        if (isConversaEnabled.get() && isDailySurveyReminder.get()) {
            // With a null context nothing is posted or rescheduled, and the saved times stay as
            // they were.
            context?.let {

                lastNotificationScheduledAt.set(System.currentTimeMillis().toString())

                val notificationManager = BioMobileNotificationManager(it)
                notificationManager.createChannelAndNotifyNotification(
                    it.getString(R.string.clearance_notification_channel_id),
                    it.getString(R.string.clearance_notification_channel_name),
                    it.getString(R.string.clearance_notification_title),
                    it.getString(R.string.clearance_notification_content),
                    NOTIFICATION_ID
                )
                val nextNotifyTime = Utils.getClearanceNotificationTimeInMillis(true)
                //update pref with the next notification time
                clearanceNotificationTime.set(nextNotifyTime.toString())
                //schedule next notification
                NotificationManager.scheduleNotification(it, nextNotifyTime)
            }
        } else {
            lastNotificationScheduledAt.delete()
            clearanceNotificationTime.delete()
        }
    }
}
