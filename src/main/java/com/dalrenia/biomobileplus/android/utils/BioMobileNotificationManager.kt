package com.dalrenia.biomobileplus.android.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dalrenia.biomobileplus.android.R

/**
 * Manager to handle notifications
 */
class BioMobileNotificationManager constructor(
    private val context: Context,
    private val defaultNotificationBuilder: NotificationCompat.Builder? = null
) :
    IBioMobileNotificationManager {

    private val mNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Creates a notification channel, builds the notification and notifies the notification with
     * high priority
     *
     * @param channelId The channel id of the created notification channel
     * @param channelName The channel name of the create notification channel
     * @param title The title of the created notification
     * @param content The content of the created notification
     * @param notificationID The ID to use for the new notification
     */
    override fun createChannelAndNotifyNotification(
        channelId: String,
        channelName: String,
        title: String,
        content: String?,
        notificationID: Int
    ) {
        val notification = getNotificationBuilderWithIntent(context, channelId, title, content).build()
        // Creating a channel whose id already exists keeps its current importance, so HIGH applies
        // only the first time this id is used.
        createNotificationChannelWithHighPriority(
            mNotificationManager,
            channelId,
            channelName,
        )
        mNotificationManager.notify(notificationID, notification)
    }

    /**
     * @param channelId The channel id to check if notifications are disabled
     * @return Boolean Whether notifications are disabled
     */
    override fun isNotificationDisabled(channelId: String): Boolean {
        val channel: NotificationChannel? = mNotificationManager.getNotificationChannel(channelId)
        // A channel that exists decides by its own importance. With no channel, the app-wide
        // setting decides.
        return channel?.let { it.importance == NotificationManager.IMPORTANCE_NONE }
            ?: !mNotificationManager.areNotificationsEnabled()
    }

    private fun createNotificationChannelWithHighPriority(
        notificationManager: NotificationManager,
        notificationChannelId: String,
        notificationChannelName: String
    ) {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }

    override fun createNotificationChannelWithLowPriority(
        channelId: String,
        name: String,
        description: String
    ) {
        val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW)
        // A null sound makes the channel silent. Like importance, this is fixed once the channel
        // exists.
        channel.setSound(null, null)
        channel.description = description
        mNotificationManager.createNotificationChannel(channel)
    }

    override fun updateNotification(
        notificationId: Int,
        notification: Notification
    ) {
        // Posting again with the same id replaces the shown notification in place rather than
        // adding a new one.
        mNotificationManager.notify(notificationId, notification)
    }

    override fun getNotificationWithProgress(
        channelId: String,
        title: String,
        content: String,
        progress: Int
    ): Notification {
        return getNotificationBuilder(
            context, channelId, title, content
        ).also {
            // Progress is out of 100 and determinate; for example, 40 fills 40% of the bar.
            it.setProgress(MAX_PROGRESS, progress, false)
        }.build()
    }

    override fun getNotification(
        channelId: String,
        title: String,
        content: String?
    ): Notification {
        return getNotificationBuilder(context, channelId, title, content).also {
            // The expanded view shows the full content, which the collapsed single line would cut
            // off.
            it.setStyle(NotificationCompat.BigTextStyle().bigText(content))
        }.build()
    }

    /**
     * Builds notification and adds intent to launcher page
     *
     * @param context The context of the application
     * @param channelId The channel id of the created notification channel
     * @param title The title of the created notification
     * @param content The content of the created notification
     * @return The NotificationCompat Builder of the created notification
     */
    private fun getNotificationBuilderWithIntent(
        context: Context,
        channelId: String,
        title: String,
        content: String?
    ): NotificationCompat.Builder {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The intent is null when the package has no launcher activity. These flags clear the
        // existing task, so a tap restarts from the launcher screen.
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses and updates one
        // PendingIntent. FLAG_IMMUTABLE is required on Android 12 and later.
        val pIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // When a default builder is supplied, channelId is ignored. Each call also reconfigures
        // that same instance, so settings not reset here, such as progress or style, carry over.
        return (defaultNotificationBuilder ?: NotificationCompat.Builder(context, channelId)).also {
            it.setSmallIcon(R.drawable.ic_sdk_notification)
            it.setContentIntent(pIntent)
            it.setContentTitle(title)
            it.setContentText(content)
            // Priority only matters where channels don't. With channels, the channel's importance
            // decides.
            it.priority = NotificationCompat.PRIORITY_HIGH
            it.setAutoCancel(true)
        }
    }

    /**
     * Returns a configured notification builder
     *
     * @param context The context of the application
     * @param channelId The channel id of the created notification channel
     * @param title The title of the created notification
     * @param content The content of the created notification
     * @return The NotificationCompat Builder of the created notification
     */
    private fun getNotificationBuilder(
        context: Context,
        channelId: String,
        title: String,
        content: String? = null
    ): NotificationCompat.Builder {
        return (defaultNotificationBuilder ?: NotificationCompat.Builder(context, channelId)).also {
            it.setSmallIcon(R.drawable.ic_sdk_notification)
            it.setContentTitle(title)
            it.setContentText(content)
            it.priority = NotificationCompat.PRIORITY_DEFAULT
            it.setSound(null)
            // An ongoing notification cannot be swiped away, and it stays on tap because
            // auto-cancel is off.
            it.setOngoing(true)
            it.setAutoCancel(false)
        }
    }

    companion object {
        private const val MAX_PROGRESS = 100
    }
}
