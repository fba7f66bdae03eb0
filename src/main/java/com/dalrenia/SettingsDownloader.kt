/*
 * Fetches a device configuration from the cloud API, base64-decodes its settings, keeps their
 * CRC16 and splits them into FILE_WRITE packets for "settings.pb". nextChunk then hands these
 * packets out eight at a time. After the device reports its file list, processSettingsFile
 * compares the device file's CRC with the stored one and calls back to either confirm the
 * configuration name or ask for a reset with or without a retry. crc, position, attempts and
 * packets are shared across these calls, and reset() returns them all to their start values.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import timber.log.Timber

class SettingsDownloader(
    private val apiManager: CloudApi,
    private val base64: ByteTransformDelegate,
    private val callback: DeviceManager
) {
    private var deviceConfiguration : DeviceConfiguration? = null
    /**
     * Stays 0 until a configuration is downloaded.
     */
    private var crc: Short = 0
    /**
     * Counts downloads plus CRC retries; the retry limit is read from it.
     */
    private var attempts = 0
    private var downloading = false
    /**
     * Index of the first packet not yet handed out by nextChunk.
     */
    private var position = 0
    private val packets: MutableList<ByteArray> = mutableListOf()

    fun settingsName(): String {
        return deviceConfiguration?.data?.attributes?.name ?: ""
    }

    fun nextChunk(): List<ByteArray> {
        if(packets.isEmpty() || position >= packets.size){
            return emptyList()
        }
        val startPosition = position
        var endPosition = position + 8
        Timber.i("Current Position: $position, Start Index: $startPosition, End Index: $endPosition")
        if(endPosition > packets.size){
            endPosition = packets.size
        }
        // With 20 packets, successive calls give [0,8), [8,16), [16,20), then an empty list. The
        // chunk is a view of packets, so it must be used before packets is cleared by reset or a
        // new download.
        val chunk = packets.subList(startPosition, endPosition)
        position = endPosition
        return chunk
    }

    suspend fun downloadSettings(deviceId: String, name: String? = null): Boolean {
        downloading = true
        val settingsAvailable = false
        attempts++
        Timber.d("Downloading device configuration. Attempt: $attempts")
        // A null name is sent as an empty string.
        deviceConfiguration = apiManager.fetchConfiguration(deviceId.stripDashesAndZeros(), name.orEmpty())
        // On a null configuration, the method returns false and the previous crc and packets stay
        // as they were; position is not rewound here.
        deviceConfiguration?.let { deviceConfig ->
            val base64Settings = deviceConfig.data.attributes.settings.toByteArray()
            val decodedBinaryFile = base64.decode(base64Settings)
            Timber.d("Downloaded setting name: ${deviceConfig.data.attributes.name}")
            // The CRC is taken over the decoded bytes, the same form the device's file is compared
            // against.
            crc = decodedBinaryFile.computeCrc16()
            packets.clear()
            val packet = FileListBuilder.buildCommandPacket(
                CommandType.FILE_WRITE,
                fileName = "settings.pb",
                content = decodedBinaryFile,
                auto = false
            )
            packets.addAll(packet)
            return true
        }
        return settingsAvailable
    }

    fun reset() {
        downloading = false
        deviceConfiguration = null
        crc = 0
        position = 0
        attempts = 0
        packets.clear()
    }

    fun isDownloading(): Boolean {
        return downloading
    }

    fun isUpToDate(payload: ByteArray): Boolean {
        val deviceFirmwareFileCrc = payload.computeCrc16()
        // Before any download crc is 0, so this compares against 0.
        return if (deviceFirmwareFileCrc == crc) {
            Timber.d("No need to update settings as its already up to date.")
            true
        } else {
            Timber.d("CRC match failed for settings file. CRC of device file: $deviceFirmwareFileCrc, CRC of downloaded file: $crc")
            false
        }
    }

    suspend fun processSettingsFile(fileListBytes: ByteArray) {
        val fileList = FileListParser.parseFileList(
            fileListBytes,
            isSettingsOnly = false,
            isFilesWithoutSettings = true
        )
        // Make sure there is at least one file in the list
        if (fileList.numberOfFiles > 0) {
            // Only the first listed file is checked, and it must be named "settings.pb"; otherwise
            // the callback gets a reset without a retry.
            val settingsFile = fileList.files.first()
            // Make sure the first file is settings.pb
            if (settingsFile.fileName == "settings.pb") {
                // Compare the CRC of the device's settings file with the downloaded one
                if (fileList.files.first().crc == crc) {
                    Timber.d("Device configuration CRC check passed. Expected: $crc, Actual: ${settingsFile.crc}")
                    callback.updateConfigurationName()
                } else {
                    Timber.d("Firmware CRC check failed. Attempt: $attempts, Expected: $crc, Actual: ${settingsFile.crc}")
                    // After one download attempts is 1, so mismatches at attempts 1 to 5 retry and
                    // the one at 6 does not, which allows five retries.
                    val retry = attempts <= 5
                    if(retry) {
                        attempts++
                        position=0
                    }
                    callback.handleSettingsReset(retry)
                }
            } else {
                callback.handleSettingsReset(false)
            }
        } else {
            callback.handleSettingsReset(false)
        }
    }

    companion object {
        /**
         * Builds a one-entry file info for "settings.pb" with its three numeric arguments set to
         * 0.
         */
        fun defaultSettingsFileInfo(): BioFileInfo {
            val bioFile = BioFile(0, 0, 0, "settings.pb")
            return BioFileInfo(
                mutableListOf(bioFile)
            )
        }
    }
}
