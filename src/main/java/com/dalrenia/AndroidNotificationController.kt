/*
 * Posts, cancels and configures the SDK's Android notifications: permission and background-access
 * warnings, a sync-schedule reminder, low-battery alerts and ongoing progress notifications. Most
 * warning methods follow one path: build a high-priority auto-cancel notification whose tap opens
 * the host app's launch activity, create its channel, then post it under an integer id. Those ids
 * are the state shared between posting and cancelling methods. Fixed warnings use the integer
 * resource id of their channel-id string, and per-device reminders and alerts use hashes of a
 * bioId. A Notification passed to the constructor, when non-null, is posted or returned in place
 * of every notification this class would build.
 */
package com.dalrenia

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.dalrenia.sdk.R
import com.dalrenia.sdk.models.UserDeviceInfo

import timber.log.Timber

internal class AndroidNotificationController @JvmOverloads constructor(
    private val context: Context,
    private val notification: Notification? = null
) : NotificationController {

    /**
     * Fetched once at construction; every post and cancel below goes through this manager.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun hideNotification() {
        // Cancels the notification that stopMonitoring posts, since both use this same resource
        // id; cancelling when nothing is showing does nothing.
        notificationManager.cancel(R.string.sdk_bluetooth_permission_notification_channel_id)
    }

    override fun startMonitoring() {
        // Cancels the notification that refreshNotification posts under this resource id.
        notificationManager.cancel(R.string.sdk_location_access_notification_channel_id)
    }

    override fun stopMonitoring() {
        // A notification is built only when none was injected; tapping it relaunches the host
        // app's launch activity.
        val notification = notification ?: context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.apply {
                // NEW_TASK lets the activity start from a notification outside any activity, and
                // CLEAR_TASK replaces whatever task the app already had.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .let {
                // Every method uses request code 0 with the same launch intent, so they share one
                // PendingIntent; FLAG_IMMUTABLE stops the intent being altered when it is sent.
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
            }
            .let { pendingIntent ->
                NotificationCompat.Builder(
                    context,
                    context.getString(R.string.sdk_bluetooth_permission_notification_channel_id)
                )
                    .setSmallIcon(R.drawable.ic_sdk_notification)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.sdk_notification_bluetooth_location_permission_error_title))
                    .setContentText(context.getString(R.string.sdk_notification_bluetooth_permission_error))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build()
            }
        // The channel id matches the builder's channel id so the post lands in it; on Android 8
        // and later a notification posted to a channel that does not exist is not shown.
        val channel = NotificationChannel(
            context.getString(R.string.sdk_bluetooth_permission_notification_channel_id),
            context.getString(R.string.sdk_notification_bluetooth_location_permission_error_title),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        // Posting again under the same id replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(R.string.sdk_bluetooth_permission_notification_channel_id, notification)
    }

    override fun refreshNotification() {
        // Same flow as stopMonitoring, but with the location-access channel and text;
        // startMonitoring cancels this one.
        val notification = notification ?: context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .let {
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
            }
            .let { pendingIntent ->
                NotificationCompat.Builder(
                    context,
                    context.getString(R.string.sdk_location_access_notification_channel_id)
                )
                    .setSmallIcon(R.drawable.ic_sdk_notification)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.sdk_notification_bluetooth_location_permission_error_title))
                    .setContentText(context.getString(R.string.sdk_notification_location_access_error))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build()
            }
        val channel = NotificationChannel(
            context.getString(R.string.sdk_location_access_notification_channel_id),
            context.getString(R.string.sdk_notification_bluetooth_location_permission_error_title),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        // Posted under the location-access resource id, the id startMonitoring cancels.
        notificationManager.notify(R.string.sdk_location_access_notification_channel_id, notification)
    }

    override fun resetState() {
        // Same flow again for the background-access warning, with its own title;
        // clearNotifications cancels it by the id posted below.
        val notification = notification ?: context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .let {
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
            }
            .let { pendingIntent ->
                NotificationCompat.Builder(
                    context,
                    context.getString(R.string.sdk_background_access_notification_channel_id)
                )
                    .setSmallIcon(R.drawable.ic_sdk_notification)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.sdk_notification_background_access_not_available_title))
                    .setContentText(context.getString(R.string.sdk_notification_background_access_not_available))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build()
            }
        val channel = NotificationChannel(
            context.getString(R.string.sdk_background_access_notification_channel_id),
            context.getString(R.string.sdk_notification_background_access_not_available_title),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(R.string.sdk_background_access_notification_channel_id, notification)
    }

    override fun isNotificationActive(): Boolean {
        // The answer depends on the sync channel, the channel that showSyncScheduleNotification
        // creates.
        val channelId = context.getString(R.string.sdk_notification_sync_channel_id)
        val notificationChannel = notificationManager.getNotificationChannel(channelId)
        // Returns true when the user has blocked the sync channel, i.e. its importance is NONE,
        // or, before that channel exists, when notifications are switched off for the whole app.
        return if (notificationChannel != null) {
            notificationChannel.importance == NotificationManager.IMPORTANCE_NONE
        } else {
            !NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    override fun showDetailedAlert(name: String, description: String, channelId: String) {
        // Only registers a silent low-importance channel; nothing is posted here.
        val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW)
        // Null sound and attributes remove the channel's default sound.
        channel.setSound(null, null)
        channel.description = description
        notificationManager.createNotificationChannel(channel)
    }

    override fun clearNotifications() {
        notificationManager.cancel(R.string.sdk_background_access_notification_channel_id)
    }

    override fun showNotification(notification: Notification) {
        // A fixed id means each call replaces the notification posted by the previous call.
        notificationManager.notify(99999, notification)
    }

    override fun buildNotification(
        progress: Int?,
        channelId: String,
        title: String?,
        text: String?,
        actions: List<NotificationCompat.Action>,
        indeterminate: Boolean
    ): Notification {
        // Builds but does not post; showNotification is the matching way to post it.
        val notification = notification ?: NotificationCompat.Builder(context, channelId)
            .apply {
                setSmallIcon(R.drawable.ic_sdk_notification)
                setContentTitle(title)
                setContentText(text)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // Ongoing and not auto-cancelled, so the user can neither swipe it away nor
                // dismiss it by tapping.
                setOngoing(true)
                setAutoCancel(false)
                // Without a progress value the text gets expandable big-text style; with one, a
                // progress bar is shown instead.
                if (progress == null) {
                    setStyle(NotificationCompat.BigTextStyle().bigText(text))
                } else {
                    // Max is fixed at 100, so progress reads as a percentage: 40 fills 40 percent;
                    // with indeterminate true, the value is ignored and an animated bar shows.
                    setProgress(100, progress, indeterminate)
                }
                // Actions are added in list order; an empty list adds none.
                actions.forEach { addAction(it) }
            }
            .build()
        return notification
    }

    fun showSyncScheduleNotification(scheduledHour: Int, bioId: String) {
        val notification = notification ?: context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .let {
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
            }
            .let { pendingIntent ->
                NotificationCompat.Builder(
                    context,
                    context.getString(R.string.sdk_notification_sync_channel_id)
                )
                    .setSmallIcon(R.drawable.ic_sdk_notification)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(
                        if (scheduledHour < 48) {
                            // Below 48 the title shows hours, for example 30 gives 30 with the
                            // hours word.
                            context.getString(
                                R.string.sdk_notification_sync_schedule_title_text,
                                scheduledHour,
                                context.getString(R.string.sdk_notification_sync_hours)
                            )
                        } else {
                            // Integer division truncates, so 48 and 71 both give 2 days, and 72
                            // gives 3.
                            val days = scheduledHour / 24
                            context.getString(
                                R.string.sdk_notification_sync_schedule_title_text,
                                days,
                                context.getString(R.string.sdk_notification_sync_days)
                            )
                        }
                    )
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(context.getString(R.string.sdk_notification_sync_schedule_description_text, bioId))
                    )
                    .setContentText(context.getString(R.string.sdk_notification_sync_schedule_description_text, bioId))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build()
            }
        // Same channel id that isNotificationActive inspects.
        val channel = NotificationChannel(
            context.getString(R.string.sdk_notification_sync_channel_id),
            context.getString(R.string.sdk_notification_sync_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        // Keyed by the bioId hash so each device keeps one reminder, replaced on repeat; two
        // bioIds with equal hashes would share a slot.
        notificationManager.notify(bioId.hashCode(), notification)
    }

    override fun updateDeviceList(userDevices: List<UserDeviceInfo>) {
        // Cancels each listed device's sync reminder by the same hash used to post it; an empty
        // list cancels nothing, but the log line still prints.
        userDevices.forEach {
            notificationManager.cancel(it.bioId.hashCode())
        }
        Timber.d("Cancelled all sync reminder notification")
    }

    override fun showAlert(bioId: String, content: String) {
        // The alert's title is the bioId itself.
        val notification = notification ?: NotificationCompat.Builder(
            context,
            context.getString(R.string.sdk_low_battery_notification_channel_id)
        )
            .setSmallIcon(R.drawable.ic_sdk_notification)
            .setContentTitle(bioId)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setAutoCancel(true)
            .build()

        val channel = NotificationChannel(
            context.getString(R.string.sdk_low_battery_notification_channel_id),
            context.getString(R.string.sdk_low_battery_notification_channel),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        // Offsetting the hash by the parsed channel-id string keeps this alert from replacing the
        // same device's sync reminder; the string must be integer text or parseInt throws
        // NumberFormatException, and an Int overflow in the sum wraps around.
        val notificationNumber =
            Integer.parseInt(context.getString(R.string.sdk_low_battery_notification_channel_id)) + bioId.hashCode()
        notificationManager.notify(notificationNumber, notification)
    }

}
