package com.dalrenia.biomobileplus.android.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import timber.log.Timber
import java.util.Date

/**
 * Each notification kind owns one fixed request code, so scheduling it again replaces the earlier
 * alarm instead of adding one.
 */
object NotificationManager {

  /** Request code for Clearance Notification Intent */
  private const val REQUEST_CODE = 1002

  /** Request code for Upgrade  Notification Intent */
  private const val APP_UPGRADE_NOTIFICATION_REQUEST_CODE = 1003

  /**
   * Schedule the clearance notification.
   *
   * @param [context] which is required to access resources [Context].
   * @param [triggerTime] trigger time of the notification which is
   * calculated using [Utils.getClearanceNotificationTimeInMillis].
   */
  fun scheduleNotification(context: Context, triggerTime: Long) {
    val notificationIntent = Intent(context, ClearanceNotificationReceiver::class.java)

    // The request code and receiver class identify this PendingIntent, so cancelNotification can
    // rebuild a matching one to cancel it.
    val pendingIntent = PendingIntent.getBroadcast(
      context,
      REQUEST_CODE,
      notificationIntent,
      PendingIntent.FLAG_IMMUTABLE
    )
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Exact, allow-while-idle RTC_WAKEUP fires at the wall-clock time even in Doze; triggerTime is
    // epoch milliseconds.
    AlarmManagerCompat.setExactAndAllowWhileIdle(
      alarmManager, AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent
    )
    Timber.d("Scheduled clearance Survey notification for ${Date(triggerTime)}")
  }

  /**
   * Cancel the clearance notification.
   *
   * @param [context] which is required to access resources [Context].
   */
  fun cancelNotification(context: Context) {
    val notificationIntent = Intent(context, ClearanceNotificationReceiver::class.java)
    cancelNotification(context, REQUEST_CODE, notificationIntent)
    Timber.d("Cancelled clearance Survey notification.")
  }

  /**
   * Schedule application upgrade notification
   * @param [context] which is required to access system service like alarm service.
   * @param [triggerTime] trigger time of the notification
   */
  fun scheduleAppUpgradeNotification(context: Context, triggerTime: Long) {
    // Cancels existing app upgrade notification
    cancelAppUpgradeNotification(context)
    // App upgrade intent
    val applicationUpgradeIntent =
      Intent(context, AppUpgradeNotificationReceiver::class.java)
    val upgradeAppPendingIntent =
      PendingIntent.getBroadcast(
        context,
        APP_UPGRADE_NOTIFICATION_REQUEST_CODE,
        applicationUpgradeIntent,
        PendingIntent.FLAG_IMMUTABLE
      )
    val appUpgradeAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // Without exact-alarm permission nothing is scheduled and the earlier alarm stays cancelled,
    // so no upgrade notification fires.
    if (checkAlarmAndReminderPermission(appUpgradeAlarmManager)) {
      AlarmManagerCompat.setExactAndAllowWhileIdle(
        appUpgradeAlarmManager,
        AlarmManager.RTC_WAKEUP,
        triggerTime,
        upgradeAppPendingIntent
      )
      Timber.d("Scheduled App Upgrade notification for ${Date(triggerTime)}")
    } else {
      Timber.e("The alarm trigger Permission is not provided")
    }

  }

  /**
   * Cancels application upgrade notification
   *
   * @param [context] which is required to access system service of alarm manager.
   */
  fun cancelAppUpgradeNotification(context: Context) {
    cancelNotification(
      context,
      APP_UPGRADE_NOTIFICATION_REQUEST_CODE,
      Intent(context, AppUpgradeNotificationReceiver::class.java)
    )
    Timber.d("Cancelled app upgrade notification.")
  }

  /**
   * Generic method to clear an existing alarm manager notification intent
   */
  private fun cancelNotification(context: Context, requestCode: Int, alarmIntent: Intent) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The intent and flags must match those used when scheduling, or this creates a different
    // PendingIntent and the cancel misses.
    val existingPendingIntent = PendingIntent.getBroadcast(
      context,
      requestCode,
      alarmIntent,
      PendingIntent.FLAG_IMMUTABLE
    )
    // A null PendingIntent is skipped, so cancelling when nothing is scheduled does nothing.
    existingPendingIntent?.run { alarmManager.cancel(existingPendingIntent) }
  }
}
