package com.dalrenia.biomobileplus.android.utils

import android.app.Notification

/**
 * Declares the notification operations the app uses: creating a low-priority channel, building
 * plain or progress notifications, posting by id, and checking whether a channel is disabled. A
 * caller can build a notification with getNotificationWithProgress and pass it to
 * updateNotification under a fixed id.
 */
interface IBioMobileNotificationManager {

    fun createNotificationChannelWithLowPriority(channelId: String, name: String, description: String)

    fun updateNotification(notificationId : Int, notification: Notification)

    fun getNotificationWithProgress(channelId: String,
                                    title: String,
                                    content:String,
                                    progress:Int): Notification

    fun isNotificationDisabled(channelId: String): Boolean

    fun createChannelAndNotifyNotification(channelId: String,
                                           channelName: String,
                                           title:String,
                                           content:String?,
                                           notificationID:Int)

    /**
     * content defaults to null, so callers may leave out the body text.
     */
    fun getNotification(channelId: String, title: String, content: String?=null): Notification
}
