/*
 * Runs as a foreground service that uploads zipped log files from the app's private logs folder to
 * a remote API, one file at a time, and then stops itself. Each start reads the manual-upload
 * flag, shows a low-priority notification, checks connectivity and retries NTP time sync, then
 * queues the files oldest first and works through the queue on a single-thread coroutine scope.
 * Each file is read whole, checksummed, Base64-encoded and sent, and it is deleted only when the
 * server answers 204. Progress goes to the notification and an optional callback. When a
 * non-manual run stops, it records the time and schedules the next alarm.
 */
package com.dalrenia.biomobileplus.android.uploadlogs

import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Base64
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.GDRServerCode
import com.dalrenia.biomobileplus.android.preferences.annotations.LastLogsUploadTime
import com.dalrenia.biomobileplus.android.uploadlogs.api.GenericFileOffload
import com.dalrenia.biomobileplus.android.uploadlogs.api.OffloadDevice
import com.dalrenia.biomobileplus.android.uploadlogs.api.OffloadFile
import com.dalrenia.biomobileplus.android.uploadlogs.api.UploadLogsApi
import com.dalrenia.biomobileplus.android.utils.BioMobileNotificationManager
import com.dalrenia.biomobileplus.android.utils.CRC
import com.dalrenia.biomobileplus.android.utils.Utils
import com.dalrenia.biomobileplus.android.utils.isInternetAvailable
import com.dalrenia.biomobileplus.android.utils.unsigned
import dagger.android.DaggerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.closeQuietly
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Executors
import javax.inject.Inject

class UploadLogService : DaggerService() {
    companion object {
        /**
         * Milliseconds waited after a run finishes, before stopService is called.
         */
        private const val STOP_SERVICE_DELAY: Long = 3000
        private const val LOG_FILE_EXTENSION = "zip"
        /**
         * The same id is passed to startForeground and to every updateNotification call.
         */
        private const val UPLOAD_LOGS_SERVICE_ID = 888888
        /**
         * Intent extra key. When it is true, stopping skips recording the time and scheduling the
         * next alarm.
         */
        const val EXTRA_IS_MANUAL_UPLOAD = "EXTRA_IS_MANUAL_UPLOAD"
    }

    @Inject
    lateinit var uploadLogsApi: UploadLogsApi

    @Inject
    @BioHubId
    lateinit var mBioHubId: LongPreference

    @Inject
    @LastLogsUploadTime
    lateinit var mLastSuccessfulLogUploadTime: LongPreference

    @Inject
    lateinit var uploadLogsAlarmManager: UploadLogAlarmManager

    @Inject
    @GDRServerCode
    lateinit var gdrServerCode: StringPreference

    /**
     * Every call on it goes through a safe call, so nothing is notified while it is null.
     */
    private var mCallback: UploadLogsCallback? = null

    /**
     * Counts only files the server accepted. At the end it is compared with mTotalFiles to choose
     * success or failure.
     */
    private var mNumberOfFilesUploaded: Int = 0

    /**
     * Reset to the whole queue size on each add, so it includes files still waiting from an
     * earlier add.
     */
    private var mTotalFiles: Int = 0

    /**
     * Last computed percentage, shown in the notification text and progress bar.
     */
    private var mProgress: Int = 0

    private lateinit var mBioMobileNotificationManager: BioMobileNotificationManager

    /**
     * Every coroutine here runs on this one thread, so the queue, the counters and
     * mCurrentUploadingFile are read and written in sequence without locks.
     */
    private val mSingleThreadDispatcher: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope or other children.
     */
    private val mUploadLogScope = CoroutineScope(mSingleThreadDispatcher + SupervisorJob())

    private val mFilesToUpload: Queue<File> = LinkedList()

    /**
     * Non-null while an upload run is working through files. startUploadIfNotStarted uses it as
     * its guard.
     */
    private var mCurrentUploadingFile: File? = null

    private var mIsManualUpload: Boolean = false

    override fun onCreate() {
        super.onCreate()
        mBioMobileNotificationManager = BioMobileNotificationManager(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("Uploading logs")
        // A sticky restart delivers a null intent, which is treated as a scheduled, non-manual
        // upload.
        mIsManualUpload = intent?.extras?.getBoolean(EXTRA_IS_MANUAL_UPLOAD) ?: false
        // The channel must exist before the foreground notification is built on it.
        createNotificationChannel()
        startService()
        checkAndInitTrueTime()
        // If the system kills the process, it may restart the service with a null intent.
        return START_STICKY
    }

    private fun createNotificationChannel() {
        val name = getString(R.string.upload_logs_channel_name)
        val description = getString(R.string.upload_logs_channel_description)
        val channelId = getString(R.string.upload_logs_channel_id)
        mBioMobileNotificationManager.createNotificationChannelWithLowPriority(
            channelId,
            name,
            description
        )
    }

    private fun startService() {
        val channelId = getString(R.string.upload_logs_channel_id)
        val notification =
            mBioMobileNotificationManager.getNotification(
                channelId,
                getString(R.string.upload_logs_notification_title)
            )
        startForeground(UPLOAD_LOGS_SERVICE_ID, notification)
    }

    private fun checkAndInitTrueTime() {
        // Connectivity is checked once on the calling thread. When offline, the run stops at once,
        // and a non-manual run still schedules the next alarm.
        val isInternetAvailable = isInternetAvailable(applicationContext)
        Timber.d("Internet available: $isInternetAvailable")
        mUploadLogScope.launch {
            if (!isInternetAvailable) {
                stopService()
                return@launch
            }
            var isSynced = false
            // up to 6 attempts to sync NTP time with a 5 second delay after each failure.
            var counter = 0
            while (!isSynced && counter <= 5) {
                counter += 1
                isSynced = syncNtpTime()
                Timber.d("NTP time sync Status: $isSynced, attempts: $counter")
                if (!isSynced) {
                    delay(5000)
                }
            }
            // Reached whether the time sync succeeded or all attempts failed. After a sixth
            // failure it still waits the 5 seconds first.
            addLogFilesToQueue()
        }
    }

    /**
     * Returns true only when Utils.initTrueTime returns without throwing. Any Exception is logged
     * and gives false.
     */
    internal fun syncNtpTime(): Boolean {
        return try {
            Utils.initTrueTime()
            Timber.d("NTP Time Synced: ${Utils.currentTimeInString()}")
            true
        } catch (e: Exception) {
            Timber.e(e, "TrueTime initialization failed.")
            false
        }
    }

    internal fun addLogFilesToQueue() {
        val logFolder =
            File("${applicationContext.filesDir}${File.separatorChar}logs")

        // listFiles returns null when the folder is missing or unreadable. Only names ending in
        // .zip pass the filter.
        val logFiles = logFolder.listFiles { file ->
            file.extension == LOG_FILE_EXTENSION
        }

        // Finding no files is reported as success, not failure.
        if (logFiles.isNullOrEmpty()) {
            Timber.d("No log files available for upload.")
            mCallback?.onUploadSuccess()
            stopService()
            return
        }

        // Files are sorted oldest first, so older logs are uploaded first and a failed file is
        // kept for the next run while newer ones are still tried.
        logFiles.sortBy { it.lastModified() }

        addToQueue(logFiles.asList())
    }

    private fun addToQueue(list: List<File>) {
        mFilesToUpload.addAll(list)
        Timber.d("Total log files to be uploaded: ${mFilesToUpload.size}")
        if (mFilesToUpload.isNotEmpty()) {
            // For example, with 2 files still queued and 3 new ones added, the total becomes 5.
            mTotalFiles = mFilesToUpload.size
            val channelId = getString(R.string.upload_logs_channel_id)
            mBioMobileNotificationManager.updateNotification(
                UPLOAD_LOGS_SERVICE_ID,
                mBioMobileNotificationManager.getNotificationWithProgress(
                    channelId,
                    getString(R.string.upload_logs_notification_title),
                    getString(R.string.upload_progress_percentage, mProgress),
                    mProgress
                )
            )
            startUploadIfNotStarted()
        }
    }

    private fun startUploadIfNotStarted() {
        // When a run is already active, the new files are picked up by its loop through the shared
        // queue.
        if (mCurrentUploadingFile != null) return
        mUploadLogScope.launch {
            var uploadStatus = false
            // Polled files that no longer exist are dropped. If none exist, mCurrentUploadingFile
            // stays null and the progress loop below never runs.
            while (mFilesToUpload.isNotEmpty()) {
                val fileToUpload = mFilesToUpload.poll()
                if (fileToUpload != null && fileToUpload.exists()) {
                    mCurrentUploadingFile = fileToUpload
                    uploadStatus = uploadFile(fileToUpload)
                    break
                }
            }
            // Runs while a file was attempted, so a failed file stays on disk for the next run
            // and later files are still tried. Failed and missing files do not count as uploaded.
            while (mCurrentUploadingFile != null) {
                if (uploadStatus) {
                    mNumberOfFilesUploaded += 1
                }
                // The arguments are the total and the success count, for example 4 and 1 after the
                // first of four files is accepted.
                mProgress = Utils.percentage(
                    mTotalFiles,
                    mNumberOfFilesUploaded
                )
                // callback for updating uploads in UI
                mCallback?.onUploadProgressChanged(mProgress)
                val channelId = getString(R.string.upload_logs_channel_id)
                mBioMobileNotificationManager.updateNotification(
                    UPLOAD_LOGS_SERVICE_ID,
                    mBioMobileNotificationManager.getNotificationWithProgress(
                        channelId,
                        getString(R.string.upload_logs_notification_title),
                        getString(R.string.upload_progress_percentage, mProgress),
                        mProgress
                    )
                )
                var hasNext = false
                while (mFilesToUpload.isNotEmpty()) {
                    val fileToUpload = mFilesToUpload.poll()
                    if (fileToUpload != null && fileToUpload.exists()) {
                        hasNext = true
                        mCurrentUploadingFile = fileToUpload
                        uploadStatus = uploadFile(fileToUpload)
                        break
                    }
                }
                if (!hasNext) {
                    break
                }
            }
            mCurrentUploadingFile = null
            // For example, with 4 files queued, one missing and one rejected, the count is 2,
            // which is not 4, so onUploadFailed is called. A run where every polled file was
            // missing also ends here as a failure.
            if (mNumberOfFilesUploaded == mTotalFiles) {
                mCallback?.onUploadSuccess()
            } else {
                mCallback?.onUploadFailed()
            }
            // Stopping cancels nothing in the scope; the service only calls stopForeground and
            // stopSelf.
            delay(STOP_SERVICE_DELAY)
            stopService()
        }
    }

    private suspend fun uploadFile(file: File): Boolean {
        return try {
            val fileInputStream = FileInputStream(file)
            // Loads the whole zip into memory, because both the CRC and the Base64 body need all
            // of its bytes.
            val testBytes = fileInputStream.readBytes()
            fileInputStream.closeQuietly()
            // An empty file is reported as a failure, which leaves the file in place without
            // deleting it.
            if (testBytes.isEmpty()) return false
            // Computed over the raw bytes, not the Base64 text, and sent as both the downloaded
            // and the expected CRC.
            val crc = CRC.calculate(testBytes)
            // NO_WRAP gives one line of Base64 with no line breaks.
            val logZipFileBase64 = Base64.encode(testBytes, Base64.NO_WRAP)
            val offloadFile =
                OffloadFile(
                    downloadedCrc = crc.unsigned(),
                    expectedCrc = crc.unsigned(),
                    filename = file.name,
                    fileContent64 = String(logZipFileBase64),
                    timestamp = Utils.currentTimeInString(),
                    timezone = Utils.getDeviceTimezoneOffset(),
                    1
                )

            val deviceData = OffloadDevice(
                bioId = mBioHubId.get(),
                serverRegion = gdrServerCode.get()
            )

            val genericFileOffload =
                GenericFileOffload(
                    appId = applicationContext.packageName,
                    appVersion = Utils.getAppVersion(),
                    deviceId = "biomobile",
                    // the OS version of the phone
                    firmwareVersion = Build.VERSION.RELEASE,
                    manufacturerId = "dalrenia",
                    // user id is the BioHub id
                    userId = mBioHubId.get(),
                    vendorId = "dalrenia",
                    files = listOf(offloadFile),
                    offloadDevice = deviceData
                )

            val result = offloadFile(genericFileOffload)

            Timber.d(
                "Upload Log File Offload => Status: ${result.first}, Http Status: ${result.second}, File Name: ${file.name}, DeviceUser Id: ${mBioHubId.get()}"
            )
            // The file is removed only on success. If the delete fails, that is only logged and
            // the upload still counts as accepted.
            if (result.first) {
                val isDeleted = file.delete()
                Timber.d("Delete Uploaded Log file ${file.name}: $isDeleted")
            } else {
                Timber.d("Upload logs failed.")
            }
            result.first
        } catch (e: FileNotFoundException) {
            Timber.e("Could not read file: ${file.name}, hence skipping it.")
            false
        }
    }

    private suspend fun offloadFile(genericFileOffload: GenericFileOffload): Pair<Boolean, Int> {
        return try {
            with(uploadLogsApi.offloadLogFile(genericFileOffload)) {
                // Only 204 counts as success, so 200 or any other 2xx code is treated as a
                // failure.
                val isSuccessful = this.code() == 204
                if (!isSuccessful) {
                    Timber.e("Generic file upload response code: ${this.code()}")
                }
                Pair(isSuccessful, this.code())
            }
        } catch (e: Exception) {
            // catches API exceptions like timeout issues and HTTP exceptions
            Pair(false, 0)
        }
    }

    internal fun stopService() {
        Timber.d("Stopping upload logs service.")
        // Manual uploads do not move the schedule.
        if (!mIsManualUpload) {
            scheduleNextAlarm()
        }
        // Passing true removes the progress notification along with the foreground state.
        stopForeground(true)
        stopSelf()
    }

    private fun scheduleNextAlarm() {
        // The time is stored before the alarm is scheduled.
        mLastSuccessfulLogUploadTime.set(System.currentTimeMillis())
        uploadLogsAlarmManager.scheduleUploadLogsAlarm()
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? = null
}
