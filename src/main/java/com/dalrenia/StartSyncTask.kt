/*
 * Restarts scanning at once when a CSV upload is due; otherwise waits until the last upload time
 * plus csvUploadFrequency, then restarts.
 */
package com.dalrenia

import kotlinx.coroutines.delay
import timber.log.Timber
import java.util.Date

suspend fun startSyncTask(service: DeviceManager) {
    if (service.isCsvUploadDue()) {
        service.restartScanning()
    } else {
        // Example: last upload 1,000, frequency 600,000, now 301,000 gives a 300,000 ms wait; a
        // negative result makes delay return at once.
        val delayInterval =
            (service.preferences.getLong(
                "KEY_LAST_CSV_UPLOAD_TIME",
                0
            ) + service.flags.csvUploadFrequency) - System.currentTimeMillis()
        Timber.d("Next CSV will be uploaded at ${Date(System.currentTimeMillis() + delayInterval)}")
        delay(delayInterval)
        service.restartScanning()
    }
}
