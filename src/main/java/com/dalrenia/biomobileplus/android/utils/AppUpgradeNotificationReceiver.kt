/*
 * On any broadcast it receives, posts an app-upgrade notification through
 * BioMobileNotificationManager and then stores a flag saying that an app upgrade should be
 * triggered.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.content.Intent
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.TriggerAppUpgrade
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class AppUpgradeNotificationReceiver : DaggerBroadcastReceiver() {

    @Inject
    @TriggerAppUpgrade
    lateinit var triggerAppUpgrade: BooleanPreference

    companion object {
        private const val APP_UPGRADE_NOTIFICATION_ID = 9000
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The superclass call performs the Dagger injection, so triggerAppUpgrade can be used only
        // after it returns.
        super.onReceive(context, intent)
        val bioMobileNotificationManager = BioMobileNotificationManager(context)
        bioMobileNotificationManager.createChannelAndNotifyNotification(
            context.getString(R.string.app_upgrade_notification_channel_id),
            context.getString(R.string.app_upgrade_notification_channel_name),
            context.getString(R.string.app_upgrade_notification_title),
            context.getString(R.string.app_upgrade_notification_content),
            APP_UPGRADE_NOTIFICATION_ID
        )
        // Stored as true on every receipt, and this receiver never clears it.
        triggerAppUpgrade.set(true)
    }
}
