/*
 * Repeatedly writes a CSV history of the scanned devices and uploads it with a CRC-16 through the
 * API client. When an upload reports success, it saves the upload time in preferences. The loop
 * continues only while the scope is active, the internet is reachable and owner.isCsvUploadDue()
 * holds. The first failed check ends the loop, so run must be called again to resume. Each round
 * then waits flags.csvUploadFrequency ms, whether or not an upload was sent.
 */
package com.dalrenia

import java.io.FileInputStream
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.internal.closeQuietly
import timber.log.Timber

private class CsvFileUploader private constructor(private val owner: DeviceManager) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            if (scope.isActive
                && isInternetAvailable(owner.context)
                && owner.isCsvUploadDue()
            ) {
                // Pairs bioId with deviceId for every current scan result; this list may be empty.
                val selected = buildList {
                    for (device in owner.bleService.scanResults()) {
                        add(device.bioId to device.deviceId)
                    }
                }
                // Get the csv file
                val file = owner.writeDevicesHistoryCsv(selected)
                if (file != null) {
                    // get CSV file bytes
                    val fileBytes = FileInputStream(file).run {
                        // Reads the whole file, then closes the stream.
                        readBytes().also { closeQuietly() }
                    }
                    // calculate CRC
                    val crcValue = unsignedShort(Crc16Calculator.computeCrc16(fileBytes))

                    // An empty file or an empty device list skips the upload, but the round still
                    // waits the full interval.
                    if (fileBytes.isNotEmpty() && selected.isNotEmpty()) {
                        val uploadComplexBody = owner.buildCsvUpload(file, crcValue, fileBytes)
                        // Upload
                        Timber.d("Uploading ${file.name}")
                        val (statusUpdated, httpStatus) = owner.apiClient.updateStatus(uploadComplexBody)
                        Timber.d("CSV File Upload => Status: $statusUpdated, Http Status: $httpStatus")
                        if (statusUpdated) {
                            // Only a successful status stores the time, so a failed upload leaves
                            // the previous value.
                            owner.preferences.putLong(
                                "KEY_LAST_CSV_UPLOAD_TIME",
                                System.currentTimeMillis()
                            )
                        }
                    }
                }

                // wait for next upload
                val waitMillis = owner.flags.csvUploadFrequency
                Timber.d("Next CSV will be uploaded at ${Date(System.currentTimeMillis() + waitMillis)}")
                delay(waitMillis)
            } else {
                break
            }
        }
    }
}
