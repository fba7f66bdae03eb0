/*
 * A WorkManager coroutine worker that, on the IO dispatcher, tells the injected DeviceManager a
 * sync has begun and then starts a scan, reporting success once those calls return. When the work
 * runs in the foreground, it builds a scanning notification through a lazily created controller
 * and pairs it with a fixed notification id.
 */
package com.dalrenia.sdk.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.dalrenia.DeviceManager
import com.dalrenia.NotificationController
import com.dalrenia.AndroidNotificationController
import com.dalrenia.sdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class ScanWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val requestHandler: DeviceManager
) : CoroutineWorker(context, workerParams) {

    /**
     * Created on first use in getForegroundInfo, so a run that never goes foreground creates no
     * controller.
     */
    private val notificationBuilder = lazy<NotificationController> { AndroidNotificationController(applicationContext) }

    override suspend fun doWork(): Result {
        Timber.d("Scan worker started work")
        // notifySyncStarted is called before startScan; if either throws, doWork throws instead of
        // returning a result.
        withContext(Dispatchers.IO) {
            requestHandler.notifySyncStarted()
            requestHandler.startScan(true, null)
            requestHandler
        }
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val title = applicationContext.getString(R.string.sdk_notification_scanning_for_devices_text)
        val notification = notificationBuilder.value.buildNotification(
            null,
            applicationContext.getString(R.string.sdk_notification_channel_id),
            title,
            null,
            emptyList(),
            false
        )
        // Notification id used for the scan worker's foreground notification
        return ForegroundInfo(99999, notification)
    }
}
