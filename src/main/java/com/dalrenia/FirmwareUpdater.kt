/*
 * Runs a firmware update in steps. requestFirmwareInfo asks the cloud API whether an update exists
 * and stores the response and the stripped version. downloadFirmware streams the signed file into
 * the cache as MCU.bin, computes its CRC16, turns it into file-write command packets and tries to
 * delete the file. takeNextChunks then hands those packets out in batches, and processFileList
 * checks the CRC the device reports for MCU.bin against the stored one and tells the listener. The
 * packet list, chunkIndex and crc are shared between these calls, and reset() clears them between
 * updates.
 */
package com.dalrenia

import android.content.Context
import com.dalrenia.sdk.enums.CommandType
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.exceptions.BISError
import okhttp3.ResponseBody
import okhttp3.internal.closeQuietly
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException

/**
 * Updates a device's firmware.
 */
class FirmwareUpdater(
    context: Context,
    apiManager: CloudApi,
    callback: DeviceManager,
) {

    var updating: Boolean = false

    var firmwareVersion = ""
        private set

    var firmwareInfo: OTAResponse? = null

    var firmwareFileName = ""

    var progress: Double = 0.0
        set(value) {
            field = value
            // Writing exactly 0.0 also zeroes downloadProgress; any other value leaves
            // downloadProgress as it was.
            if (field == 0.0) {
                downloadProgress = 0.0
            }
        }

    var deviceState: DeviceState = DeviceState.FIRMWARE_UPDATE_CHECKING

    var downloadProgress: Double = 0.0

    private val appContext = context

    private val apiClient: CloudApi = apiManager

    private val callback: FirmwareUpdateListener = callback

    /**
     * Command packets built by downloadFirmware, in the order they are sent; chunkIndex is the
     * position of the next packet that takeNextChunks will return.
     */
    private var pendingChunks: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())

    var chunkIndex: Int = 0
        private set

    /**
     * CRC16 of the last downloaded image; processFileList compares the device-reported CRC of
     * MCU.bin with it, and reset() sets it back to 0.
     */
    var crc: Short = 0

    val pendingChunkCount: Int
        get() = pendingChunks.size


    /**
     * Returns up to 8 packets starting at chunkIndex and moves chunkIndex past them, so repeated
     * calls walk the list once; with 20 packets, calls return indices 0–7, 8–15, 16–19 and then an
     * empty list. An empty list also comes back when nothing is pending or when the copy throws
     * ConcurrentModificationException, and in that case chunkIndex does not move.
     */
    fun takeNextChunks(): List<ByteArray> {
        if (pendingChunks.isEmpty() || chunkIndex >= pendingChunks.size) {
            return emptyList()
        }

        val currentPosition: Int = chunkIndex
        val startIndex: Int = currentPosition
        // at most 8 chunks per batch
        val endIndex: Int = currentPosition + 8

        Timber.i("Current Position: $chunkIndex, Start Index: $startIndex, End Index: $endIndex")

        return try {
            // Clamped to the list size so the last batch can be shorter than 8; in the 20-packet
            // case, 16 + 8 = 24 becomes 20.
            val safeEndIndex = if (endIndex > pendingChunks.size) pendingChunks.size else endIndex
            val chunks = ArrayList(pendingChunks.subList(startIndex, safeEndIndex))

            // Advanced only after the copy has succeeded.
            chunkIndex = safeEndIndex

            chunks
        } catch (e: ConcurrentModificationException) {
            emptyList()
        }
    }


    /**
     * Reset firmware updater.
     */
    fun reset() {
        // Puts every field back to its starting value, including the CHECKING state and an empty
        // packet list, so the next update starts at chunk 0 with no stale firmware info or CRC.
        updating = false
        deviceState = DeviceState.FIRMWARE_UPDATE_CHECKING
        pendingChunks.clear()
        firmwareVersion = ""
        firmwareFileName = ""
        chunkIndex = 0
        progress = 0.0
        downloadProgress = 0.0
        crc = 0
        firmwareInfo = null
    }

    /**
     * Determine if a given platform version is equivalent to the firmware version currently
     * contained in the updater.
     *
     * @param platformVersion The platform version to compare.
     *
     * @return True if the given platform version matches the updater firmware version, false
     * otherwise.
     */
    fun matchesPlatformVersion(platformVersion: String): Boolean {
        // False whenever no firmware info is stored, because the null-safe chain then yields null
        // and never equals the non-null argument; the comparison uses the raw platformVersion, not
        // the stripped firmwareVersion.
        return firmwareInfo?.data?.attributes?.platformVersion == platformVersion
    }

    /**
     * Downloads the firmware file.
     *
     * @return True if the download was successful, false otherwise.
     */
    suspend fun downloadFirmware(): Boolean {
        // The state is set before any check, so it stays DOWNLOADING even when the method returns
        // false early.
        deviceState = DeviceState.FIRMWARE_DOWNLOADING

        val response = firmwareInfo ?: run {
            Timber.d("Can not download firmware file as we don't have firmware file URL.")
            return false
        }

        val fileURL = response.data.attributes.signedUrl

        val responseBody = apiClient.downloadResponse(fileURL)

        // A null body returns false without touching the pending packets.
        responseBody?.let { body ->
            Timber.i("We have file stream, start writing it to the local cache.")

            // The success flag of the write becomes this method's return value.
            val result = writeResponseToCache(body)

            // clear the chunks of a previously offered update, if any.
            pendingChunks.clear()
            var updateCmdList: List<ByteArray> = emptyList()
            val updateFile = File(appContext.cacheDir, "MCU.bin")

            // If MCU.bin is absent, updateCmdList stays empty and no packets are queued.
            if (updateFile.exists()) {
                // read file stream as bytes
                val fileInputStream: FileInputStream = FileInputStream(updateFile)
                val offeredUpdateFile = fileInputStream.readBytes()

                // The CRC covers the whole image before it is split, and processFileList later
                // matches it against the CRC the device reports.
                crc = Crc16Calculator.computeCrc16(offeredUpdateFile)

                fileInputStream.closeQuietly()

                // The FILE_WRITE packets built from the file name and bytes become the chunks that
                // takeNextChunks hands out.
                updateCmdList = FileListBuilder.buildCommandPacket(
                    CommandType.FILE_WRITE,
                    updateFile.name,
                    offeredUpdateFile
                )

                // A failed delete is only logged; the packets already hold the bytes.
                try {
                    // delete firmware file from local cache.
                    val status = updateFile.delete()
                    Timber.d("Delete MCU.bin status : $status")
                } catch (e: Exception) {
                    Timber.e(e, "Unable to delete MCU.bin from cache.")
                }
            }

            pendingChunks.addAll(updateCmdList)

            return result
        }

        return false
    }

    /**
     * Request firmware information.
     *
     * @param bioId The bio_id associated with the device requesting a firmware update.
     * @param deviceId The device id associated with the device requesting a firmware update.
     *
     * @return The result of the firmware check.
     */
    suspend fun requestFirmwareInfo(bioId: String, deviceId: String): FirmwareUpdateState {
        // Marks an update as running and returns the API's state unchanged; only a
        // FirmwareUpdateAvailable result stores the OTA response and the version with its
        // device-id suffix stripped, and any other result keeps the earlier values.
        updating = true
        deviceState = DeviceState.FIRMWARE_UPDATE_CHECKING

        val checkResult = apiClient.registerDevice(bioId, deviceId)

        if (checkResult is FirmwareUpdateState.FirmwareUpdateAvailable) {
            val otaResponse = checkResult.otaResponse

            firmwareVersion = otaResponse.data.attributes.platformVersion
                .stripDeviceIdSuffix()
            firmwareInfo = otaResponse
        }

        return checkResult
    }

    /**
     * Process a file list command response.
     */
    suspend fun processFileList(data: ByteArray) {
        // Only the first entry of the parsed list is used, and its name picks the step: MCU.bin
        // goes to the CRC check, auto_update.txt goes to verification, and any other name, or an
        // empty list, is reported as error 1004.
        val fileList = FileListParser.parseFileList(data, true)

        if (fileList.numberOfFiles > 0) {
            val file = fileList.files.first()

            when(file.fileName) {
                "MCU.bin" -> {
                    if (file.crc == crc) {
                        Timber.d("Firmware CRC check passed.")
                        callback.checkAutoUpdate()
                    } else {
                        Timber.d("Firmware CRC check failed.")
                        callback.reportError(BISError.errorFor(1014))
                    }
                }
                "auto_update.txt" -> {
                    Timber.d("Auto update file created.")
                    callback.verifyFirmware()
                }
                else -> {
                    callback.reportError(BISError.errorFor(1004))
                }
            }
        } else {
            callback.reportError(BISError.errorFor(1004))
        }
    }

    /**
     * Streams the body into cacheDir/MCU.bin in reads of up to 8192 bytes, overwriting any earlier
     * file, and after each read reports the running byte count along with contentLength, which
     * OkHttp gives as -1 when the length is unknown. An IOException yields false, and both streams
     * are closed in every case.
     */
    private fun writeResponseToCache(body: ResponseBody): Boolean {
        val updateFile = File(appContext.cacheDir, "MCU.bin")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        return try {
            val fileReader = ByteArray(8192)
            val fileSize = body.contentLength()
            var fileSizeDownloaded: Long = 0

            inputStream = body.byteStream()
            outputStream = FileOutputStream(updateFile)

            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)

                fileSizeDownloaded += read.toLong()

                callback.onFirmwareUpdateProgress(fileSize, fileSizeDownloaded)
            }

            outputStream.flush()

            true
        } catch (e: IOException) {
            Timber.e(e, "Unable to write file to the local cache.")
            false
        } finally {
            inputStream?.closeQuietly()
            outputStream?.closeQuietly()
        }
    }

}
