/*
 * Turns selected scan events into log entries, appends them to a protobuf DeviceInfo message held
 * in logBuilder, and rewrites that message to a file under the app's files directory after each
 * event. When the serialized message plus the next event would reach 8 KiB, the file is queued and
 * a new file is started. The preference KEY_MESSAGE_LOG_FILE_NAME names the file being written, so
 * it can be reloaded when logBuilder is null. The upload coroutine empties uploadQueue while
 * uploads are enabled, sending each file as base64 text with a CRC16 and deleting it once the
 * upload succeeds. Nothing is logged until a device user id is stored in preferences.
 */
package com.dalrenia

import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.UninitializedMessageException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.internal.closeQuietly
import timber.log.Timber

/**
 * Handles [ScanEvent]s by writing them to protobuf binary message log files and uploads those files.
 * Only one message log file is written at a time. Once it reaches its size limit, it is queued
 * for upload and a new file is started.
 * Pending files are queued for upload when scanning is enabled; disabling scanning cancels the
 * running uploads and clears the queue.
 */
class FileReader(
    private val context: Context,
    private val apiManager: CloudApi,
    private val base64Codec: Base64Codec,
    private val messageLoggerScope: CoroutineScope
) : ScanEventListener {

    /** Path to directory where message log files will be placed and read from. */
    private val logDirPath = "${context.filesDir}${File.separatorChar}message_logs"

    /**
     * Shared store for the device user id, the time of the last failed id request, the active log
     * file name and the server region.
     */
    private val preferences = PreferenceStore.ConfigStoreProvider.configStore

    /** Builder for [DeviceInfo]. */
    private var logBuilder: DeviceInfo.Builder? = null

    /** Index of the current file. */
    private var fileIndex = 0

    /** File that is currently being uploaded. */
    private var currentFile: File? = null

    /** If true, queued message log files will be uploaded. */
    private var uploadEnabled = false

    /** True while a request for a device user id is in progress. */
    private var retryingDeviceId = false

    /** Queue for message logs that are waiting to be uploaded. */
    private val uploadQueue = LinkedList<File>()

    /**
     * Writes the given event to the current message log file.
     * Without a device user id, a new one is requested once the cool down period has passed.
     */
    override suspend fun handleScanEvent(scanEvent: AbstractMessageBase) {
        // -1 is the sentinel for "no device user id stored"; every reader of this key uses the
        // same default.
        val userId = preferences.getLong("KEY_DEVICE_USER_ID", -1L)

        // Cool down period of 30 minutes between device user id requests.
        val isUserIdAttemptEligibleToRetry =
            (System.currentTimeMillis() - preferences.getLong("KEY_DEVICE_USER_ID_ATTEMPT_TIME", 0L)) >=
                    1800000L

        // Only one id request runs at a time. The event that triggers the request is itself
        // dropped by the return below, even when the request succeeds. Example: last failure at
        // minute 0 and an event at minute 10 takes the next branch; an event at minute 31 makes a
        // new request.
        if (userId == -1L && isUserIdAttemptEligibleToRetry && !retryingDeviceId) {
            Timber.d("Retrying to create a device user id.")
            retryingDeviceId = true

            // The first element of the returned pair is the new user id, or null when none could
            // be obtained.
            val newUserId = apiManager.getLatestSession().first
            if (newUserId == null) {
                // Stamping the failure time starts the 30-minute cool down before another request.
                preferences.putLong("KEY_DEVICE_USER_ID_ATTEMPT_TIME", System.currentTimeMillis())
                Timber.d("No message logs will be generated as we don't have device user id.")
            } else {
                preferences.putLong("KEY_DEVICE_USER_ID", newUserId)
                // Removing the stamp makes a later missing-id check eligible at once, because the
                // default of 0 is far in the past.
                preferences.remove("KEY_DEVICE_USER_ID_ATTEMPT_TIME")
            }
            retryingDeviceId = false
            return
        } else if (userId == -1L) {
            Timber.d("No message logs will be generated as we don't have device user id. Retry will happen after cool down period.")
            return
        }

        // Only these five event types produce an entry; the builder is left open so the timestamp
        // can be set before building.
        val entry = when (scanEvent) {
            is ClosedState -> {
                LogEntry
                    .newBuilder()
                    .setCategory(LogCategory.BLE)
                    .setSeverityInfo()
                    .setMessageName("Disconnected")
            }
            is ConnectedMessageEvent -> {
                LogEntry
                    .newBuilder()
                    .setCategory(LogCategory.BLE)
                    .setSeverityInfo()
                    .setMessageName("Connected")
                    .setMessageParams("name:${scanEvent.deviceId}")
            }
            is SyncStartMessageEvent -> {
                LogEntry
                    .newBuilder()
                    .setCategory(LogCategory.DATA)
                    .setSeverityInfo()
                    .setMessageName("BioMobile")
                    .setMessageParams("msg:SyncStart,deviceID:${scanEvent.deviceId},userID:${scanEvent.userId}")
            }
            is SyncEndMessageEvent -> {
                LogEntry
                    .newBuilder()
                    .setCategory(LogCategory.DATA)
                    .setSeverityInfo()
                    .setMessageName("BioMobile")
                    .setMessageParams("msg:SyncEnd,numFilesDownload:${scanEvent.filesDownloaded},numBytesDownload:${scanEvent.bytesDownloaded}")
            }
            is FilePostMessageEvent -> {
                LogEntry
                    .newBuilder()
                    .setCategory(LogCategory.DATA)
                    .setSeverityInfo()
                    .setMessageName("BioMobile")
                    .setMessageParams("msg:GFOUploadCheckHTTPResponse,httpResponse:${scanEvent.httpStatusCode}")
            }
            // Other messages have no log entry.
            else -> return
        }

        entry.setSystemTimestamp(DeviceUtils.elapsedRealtime)

        val message = entry.build()

        // logBuilder is null on the first event after construction, or after a log file could not
        // be created. A stored file name means that file is reloaded and writing continues in it;
        // without one a fresh file is started.
        if (logBuilder == null) {
            val userId = preferences.getLong("KEY_DEVICE_USER_ID", -1L)
            val fileName = preferences.getString("KEY_MESSAGE_LOG_FILE_NAME", null)

            if (fileName != null) {
                val file = File("$logDirPath${File.separatorChar}$fileName")

                val builder =
                    if (file.exists()) {
                        val fis = FileInputStream(file)
                        val fileBytes = fis.readBytes()
                        fis.closeQuietly()
                        // An empty file yields a builder with default header fields rather than a
                        // parse attempt.
                        if (fileBytes.isEmpty()) {
                            DeviceInfo.newBuilder()
                        } else {
                            try {
                                Timber.d("Bytearray before parsing binary message: " + fileBytes.toList())

                                // On a parse failure the old contents are replaced by a fresh
                                // builder, and the next write overwrites the file.
                                DeviceInfo.parseFrom(fileBytes).toBuilder()
                            } catch (exception: InvalidProtocolBufferException) {
                                Timber.e("Error while parsing binary message $exception")

                                Timber.d("Failed to parse content " + fileBytes.toList() + " from unified binary message file " + fileName + " with path " + file)
                                Timber.d("Creating a new Unified binary message")

                                DeviceInfo.newBuilder()
                            }
                        }
                    } else {
                        DeviceInfo.newBuilder()
                    }

                // The user id is filled in only when the reloaded message lacks one.
                if (!builder.hasUserId() && userId != -1L) {
                    builder.setUserId(userId.toInt())
                }

                // Resuming from the stored sequence number makes the next file continue the count.
                // Example: a file with sequence 4 gives the next file 5.
                fileIndex = builder.sequenceNumber
                logBuilder = builder
            } else {
                // If createLogFile returns null, logBuilder stays null and the block below is
                // skipped, so the event is dropped.
                startNewLogFile(userId, createLogFile())
            }
        }

        logBuilder?.let { builder ->
            val fileName = preferences.getString("KEY_MESSAGE_LOG_FILE_NAME", null)

            if (fileName != null) {
                val file = File("$logDirPath${File.separatorChar}$fileName")
                // Offsets are relative to the file's timestampBase. Example: base 1000 and now
                // 1060 gives an offset of 60 seconds.
                val currentTime = DeviceUtils.currentTimeSeconds().toInt()
                val logEvent = LogEvent.newBuilder()
                    .setLog(message)
                    .setTimestampOffset(currentTime - builder.timestampBase)
                    .build()
                val messageSize = logEvent.toByteArray().size

                // Limit message log file size to 8k.
                // If we reach that size, we will upload the current file and create a new one.
                val currentFileSize = try {
                    // build() throws UninitializedMessageException when required fields are unset;
                    // such a file is treated as full and rotated.
                    builder.build().toByteArray().size
                } catch (e: UninitializedMessageException) {
                    Timber.e(
                        e,
                        "Unable to read the message log file(${file.name}). SDK will create a new file."
                    )
                    null
                }

                // Example: 8000 bytes plus a 150-byte event is 8150, below 8192, so the event is
                // appended. 8100 plus 150 is 8250, so the file is rotated.
                if ((currentFileSize != null) && ((currentFileSize + messageSize) < 8 * 1024)) {
                    builder.addLog(logEvent)

                    // The whole message is rewritten each time, truncating the file, so the file
                    // always holds one complete DeviceInfo.
                    val outputStream = FileOutputStream(file)
                    outputStream.write(builder.build().toByteArray())
                    outputStream.closeQuietly()
                } else {
                    // The full file is queued before the new file's name replaces it in
                    // preferences. This keeps it out of the active-file exclusion in
                    // queueExistingLogs.
                    enqueueUploads(listOf(file))

                    val newFile = createLogFile()
                    val userId = preferences.getLong("KEY_DEVICE_USER_ID", -1L)

                    startNewLogFile(userId, newFile)

                    // The offset is recomputed against the new file's timestampBase, which was
                    // just set to the current time, so it is near 0.
                    logBuilder?.let { builder ->
                        val logEvent = LogEvent.newBuilder()
                            .setLog(message)
                            .setTimestampOffset(DeviceUtils.currentTimeSeconds().toInt() - builder.timestampBase)
                            .build()

                        newFile?.let {
                            builder.addLog(logEvent)
                            val outputStream = FileOutputStream(newFile)
                            outputStream.write(builder.build().toByteArray())
                            outputStream.closeQuietly()
                        }
                    }
                }
            }
        }
    }

    override fun setScanning(isScanning: Boolean) {
        // The upload loop checks this flag before each file, so disabling stops it after the
        // current file even if cancellation is not reached.
        uploadEnabled = isScanning

        if (isScanning) {
            // Files left from earlier sessions or failed uploads are queued again each time
            // scanning is enabled.
            queueExistingLogs()
        } else {
            Timber.d("Cancel MessageLog upload coroutines.")

            // Cancels the running upload coroutine. Clearing currentFile lets the next
            // enqueueUploads launch a new one.
            messageLoggerScope.coroutineContext.cancelChildren()

            currentFile = null

            uploadQueue.clear()
        }
    }

    /** Creates a new MessageLog file. */
    private fun createLogFile(): File? {
        val dir = File(logDirPath)

        if (dir.exists() || dir.mkdirs()) {
            // The name joins wall-clock seconds and uptime seconds, for example 1000_42_p1_log.pb.
            val fileName =
                (
                    DeviceUtils.currentTimeSeconds().toString() +
                        "_" + (SystemClock.elapsedRealtime() / 1000).toString() + "_p1_log.pb"
                    )

            // createNewFile returns false if the name already exists, which yields null instead of
            // reusing a file.
            return File(dir, fileName).takeIf { it.createNewFile() }
        }

        return null
    }

    /** Upload the contents of a given file and delete it once the upload succeeded. */
    private suspend fun uploadLogFile(userId: Long, file: File) {
        val inputStream = FileInputStream(file)
        val bytes = inputStream.readBytes()
        inputStream.closeQuietly()

        // Empty files are neither uploaded nor deleted.
        if (bytes.isNotEmpty()) {
            Timber.i("MessageLog Uploading file: ${file.name}")

            // The same CRC16 value fills both checksum fields of the offload record.
            val crc = Crc16Calculator.computeCrc16(bytes)

            val base64File = base64Codec.encode(bytes)

            val offloadFile = OffloadFile2(
                unsignedShort(crc),
                unsignedShort(crc),
                file.name,
                String(base64File, Charsets.UTF_8),
                DeviceUtils.formatNow(),
                DeviceUtils.getTimezoneOffsetQuarters()
            )

            // A missing id (-1) is sent as 0.
            val storedUserId = preferences.getLong("KEY_DEVICE_USER_ID", -1L).let { if (it == -1L) 0L else it }

            val regionKey = preferences.getString("KEY_GDR_SERVER_REGION", "") ?: ""

            // Only device type 2 includes the hex device id.
            val offloadDevice = if (DeviceUtils.getDeviceType() == 2) {
                OffloadDevice(
                    bioId = storedUserId,
                    serverRegion = regionKey,
                    deviceId = DeviceUtils.getDeviceIdHex()
                )
            } else {
                OffloadDevice(
                    bioId = storedUserId,
                    serverRegion = regionKey
                )
            }

            val request = GenericFileOffload(
                context.packageName,
                Build.VERSION.RELEASE,
                userId,
                listOf(offloadFile),
                offloadDevice
            )

            val (isSuccess, code) = apiManager.updateStatus(statusUpdate = request, skipAuth = true)
            Timber.d("MessageLog File Offload => Status: $isSuccess, Http Status: $code")

            // Only a successful upload deletes the file. A failed file stays on disk and is queued
            // again by the next queueExistingLogs call.
            if (isSuccess) {
                val isDeleted = file.delete()
                Timber.d("Delete MessageLog file ${file.name}: $isDeleted")
            }
        }
    }

    /**
     * Starts a new message log for [newFile] and stores its name.
     * Resets the current message log if [newFile] is null.
     */
    private fun startNewLogFile(userId: Long, newFile: File?) {
        if (newFile != null) {
            // Incremented before use, so after a reset to 0 the first new file gets sequence 1.
            fileIndex++

            val fileName = newFile.name
            preferences.putString("KEY_MESSAGE_LOG_FILE_NAME", fileName)

            val builder = DeviceInfo.newBuilder()

            with(builder) {
                // The device id field is set to an empty byte string.
                setDeviceId(ByteString.copyFrom(ByteArray(0)))
                setPlatformVersion("1.8.1.346_${context.packageName}")
                timestampBase = DeviceUtils.currentTimeSeconds().toInt()
                sequenceNumber = fileIndex
                setTimeZoneOffset(DeviceUtils.getTimezoneOffsetQuarters())

                if (userId != -1L) {
                    setUserId(userId.toInt())
                }
            }

            logBuilder = builder
        } else {
            Timber.e("Unable to create message log files.")
            // Clearing logBuilder makes the next event try again to reload or create a file.
            fileIndex = 0
            logBuilder = null
        }
    }

    /** Queues all message log files except the one currently written, oldest first. */
    private fun queueExistingLogs() {
        Timber.d("Adding pending message log files to the upload queue.")

        // With no active file the default "" matches no name, so every file is listed.
        val fileName = preferences.getString("KEY_MESSAGE_LOG_FILE_NAME", "")
        // listFiles returns null when the directory does not exist, which the null checks below
        // handle.
        val files = File(logDirPath).listFiles { _, name -> name != fileName }
        val numberOfFiles = files?.size ?: 0

        if (!files.isNullOrEmpty()) {
            // Sorted by lastModified so the oldest files upload first.
            files.sortWith { a, b -> a.lastModified().compareTo(b.lastModified()) }

            enqueueUploads(files.asList())
        }

        Timber.d("Added $numberOfFiles message log files to the upload queue.")
    }

    /**
     * Enqueue MessageLogs for uploading.
     *
     * Starts an upload if a device user id is known and no uploads are in progress.
     */
    private fun enqueueUploads(files: List<File>) {
        // Files already queued are skipped, compared by path, so re-queuing does not duplicate
        // uploads.
        uploadQueue.addAll(files.filter { it !in uploadQueue })

        if (uploadQueue.isNotEmpty()) {
            val userId = preferences.getLong("KEY_DEVICE_USER_ID", -1L)

            // currentFile acts as the busy flag: a new coroutine is launched only when no upload
            // loop is running. The user id is captured once for the whole loop.
            if (userId != -1L && currentFile == null) {
                messageLoggerScope.launch {
                    while (uploadEnabled) {
                        // An empty queue ends the loop.
                        val file = uploadQueue.poll() ?: break
                        currentFile = file
                        uploadLogFile(userId, file)
                    }
                    // Cleared so that the next enqueueUploads call can start a new upload loop.
                    currentFile = null
                }
            }
        }
    }
}
