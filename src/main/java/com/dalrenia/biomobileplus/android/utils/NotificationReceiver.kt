package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.ClearanceNotification
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.DailySurveyReminder
import com.dalrenia.biomobileplus.android.preferences.annotations.LastClearanceNotificationScheduledAt
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingDone
import com.dalrenia.biomobileplus.android.preferences.annotations.TimezoneUpdateDenied
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager
import com.dalrenia.sdk.BioService
import dagger.android.DaggerBroadcastReceiver
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/** This receiver is to respond to the system intents and reset the alarm */
class NotificationReceiver : DaggerBroadcastReceiver() {

  @Inject
  @DailySurveyReminder
  lateinit var isDailySurveyReminder: BooleanPreference

  @Inject
  @ConversaStatus
  lateinit var isConversaEnabled: BooleanPreference

  /**
   * Stores the time at which the last clearance notification was scheduled.
   */
  @Inject
  @LastClearanceNotificationScheduledAt
  lateinit var lastNotificationScheduledAt: StringPreference

  @Inject
  @ClearanceNotification
  lateinit var clearanceNotificationTime: StringPreference

  @Inject
  @PairingDone
  lateinit var pairingDone: BooleanPreference

  @Inject
  @TimezoneUpdateDenied
  lateinit var isTimezoneUpdateDenied: BooleanPreference

  @Inject
  lateinit var uploadLogsAlarmManager: UploadLogAlarmManager

  override fun onReceive(context: Context, intent: Intent) {
    // The super call performs Dagger injection; the lateinit preferences below are unset until it
    // returns.
    super.onReceive(context, intent)

    when (intent.action) {
      // For Reboot / Power Off Events set the notification again
      Intent.ACTION_BOOT_COMPLETED -> {
        Timber.d("ACTION_BOOT_COMPLETED Received.")
        // Alarms are cleared by a reboot, so both the clearance alarm and the log upload alarm are
        // set again here.
        scheduleNextNotification(context, true)
        uploadLogsAlarmManager.checkAndRescheduleAlarm()

        // The service is restarted only after pairing, and the extra tells it the start follows a
        // reboot.
        if (pairingDone.get()) {
          val notifyIntent = Intent(context, BioService::class.java)
          notifyIntent.putExtra("IS_DEVICE_REBOOTED", true)
          ContextCompat.startForegroundService(context, notifyIntent)
        }
      }

      // For timezone change, re-calculate the time using the new timezone.
      Intent.ACTION_TIMEZONE_CHANGED -> {
        // The stored time is kept; only the trigger is recomputed so it fires at the local time in
        // the new zone.
        scheduleNextNotification(context)
        /* Reset the preference that timezone change was denied, as timezone got changed now. */
        isTimezoneUpdateDenied.set(false)
      }
    }
  }

  /**
   * This Function will schedule the next
   * notification for the daily survey (Clearance) after considering few parameters.
   *
   * @param context           - the notification needs the context to proceed
   * @param isDeviceReBooted  - a parameter that helps you know if the device REBOOTED
   */
  private fun scheduleNextNotification(context: Context, isDeviceReBooted: Boolean = false) {
    /** Both Conversa and the daily survey reminder must be enabled to schedule the survey. */
    if (!isConversaEnabled.get() || !isDailySurveyReminder.get()) {
      /** Otherwise remove the saved scheduling preferences. */
      lastNotificationScheduledAt.delete()
      // Clearing both preferences makes a later re-enable go through the first-time branch.
      clearanceNotificationTime.delete()
      return
    }
    // Pairing is checked after the disabled case so disabling still clears the stored times before
    // pairing.
    if (!pairingDone.get()) {
      /**
       * The pairing is not done yet, there is no need to create a notification, hence we will return
       * without doing anything
       */
      return
    }

    // If Last notification set is today, schedule next notification for next day.
    if (lastNotificationScheduledAt.get().isNotEmpty() && isSameDay(lastNotificationScheduledAt.get().toLong())) {
      // A notification already scheduled today means today's is handled, so the next one goes to
      // tomorrow.
      NotificationManager.scheduleNotification(
        context,
        Utils.getClearanceNotificationTimeInMillis(wantToAddDay = true)
      )
      return
    }

    /** No clearance notification time is stored yet: schedule one and store its time. */
    if (clearanceNotificationTime.get().isEmpty()) {
      val clearanceNotificationTimeInMillis =
          Utils.getClearanceNotificationTimeInMillis(isFreshInstalled = true)
      NotificationManager.scheduleNotification(context, clearanceNotificationTimeInMillis)
      // Stored as a millisecond string; later reads parse it with toLong and fail if it is not
      // numeric.
      clearanceNotificationTime.set(clearanceNotificationTimeInMillis.toString())
    }
    /** A clearance notification time is stored: decide whether the notification goes to the next day. */
    else {
      val shouldScheduleForNextDay = shouldScheduleForNextDay(isDeviceReBooted)
      NotificationManager.scheduleNotification(
        context,
        Utils.getClearanceNotificationTimeInMillis(wantToAddDay = shouldScheduleForNextDay)
      )
    }
  }

  private fun shouldScheduleForNextDay(isDeviceReBooted: Boolean): Boolean {
    // Only called when the preference is non-empty, so toLong has a value to parse.
    val storedNotificationTime = clearanceNotificationTime.get().toLong()
    val notificationTimeInMiliSeconds = Calendar.getInstance().apply {
      time = Date(storedNotificationTime)
    }
    val isTodayNotification = isSameDay(storedNotificationTime)

    // After a reboot a still-upcoming time today counts as next day, while a normal change moves
    // to next day once the time has passed; a stored day other than today always returns true.
    return if (isDeviceReBooted) {
      !isTodayNotification || System.currentTimeMillis() <= notificationTimeInMiliSeconds.timeInMillis
    } else {
      !isTodayNotification || System.currentTimeMillis() >= notificationTimeInMiliSeconds.timeInMillis
    }
  }

  /** True when the given time (epoch millis) falls on today's date. */
  private fun isSameDay(timeInMillis: Long): Boolean {
    val today = Calendar.getInstance()
    val day = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
    return today[Calendar.YEAR] == day[Calendar.YEAR] &&
        today[Calendar.DAY_OF_YEAR] == day[Calendar.DAY_OF_YEAR]
  }
}
