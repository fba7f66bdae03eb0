/*
 * Runs a device history reset as a foreground service: onStartCommand posts a notification, enters
 * the foreground and launches the reset on a single-thread coroutine scope. completeReset then
 * records the reset time, schedules the next reset and stops the service. onCreate must run before
 * onStartCommand, since it sets the notification controller that onStartCommand uses.
 */
package com.dalrenia.sdk.utils

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import com.dalrenia.AndroidNotificationController
import com.dalrenia.DeviceUtils
import com.dalrenia.PreferenceStore
import com.dalrenia.resetDeviceHistoryCoroutine
import com.dalrenia.sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.concurrent.Executors

internal class ResetDeviceHistoryService : Service() {

    internal lateinit var mBioNotificationManager: AndroidNotificationController

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mBioNotificationManager = AndroidNotificationController(applicationContext)
    }

    /**
     * One worker thread runs the launched coroutines one after another, and SupervisorJob keeps a
     * failed reset from cancelling the scope for later starts.
     */
    private val coroutineScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("Resetting Device History")
        val channelId = getString(R.string.reset_device_history_channel_id)
        var foregroundServiceType = 0

        // apply returns the controller itself, so showDetailedAlert runs with the channel's name
        // and description before buildNotification is called on the same controller.
        val notification = mBioNotificationManager.apply {
            showDetailedAlert(
                name = getString(R.string.reset_device_history_channel_name),
                description = getString(R.string.reset_device_history_channel_description),
                channelId = channelId,
            )
        }.buildNotification(
            null,
            channelId,
            getString(R.string.reset_device_history_title),
            null,
            emptyList(),
            false
        )
        // Below this level the type passed to startForeground stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Service that should be canceled or can self terminate quickly
            foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
        }

        ServiceCompat.startForeground(
            this,
            888890,
            notification,
            foregroundServiceType,
        )
        coroutineScope.launch {
            resetDeviceHistoryCoroutine()
        }
        // START_STICKY asks the system to recreate the service if it is killed, and each start
        // launches another reset.
        return START_STICKY
    }

    companion object {
        internal fun completeReset(service: ResetDeviceHistoryService) {
            Timber.d("Stopping resetting device history service.")
            val currentTime = System.currentTimeMillis()
            val context = service.application
            // The config store is initialized here before configStore is written.
            PreferenceStore.ConfigStoreProvider.initialize(context)
            PreferenceStore.ConfigStoreProvider.configStore.putLong("KEY_LAST_DEVICE_HISTORY_RESET_TIME", currentTime)
            Timber.d("device history reset successful at ${Date(currentTime)}")
            DeviceUtils.scheduleHistoryReset(context)
            // API 33 and later take the flag form of stopForeground; earlier levels use the
            // boolean form, where true also removes the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            } else {
                service.stopForeground(true)
            }
            service.stopSelf()
        }
    }
}
