/*
 * Sends a FILE_DELETE command carrying the file name. Only when that send succeeds does it wait 50
 * ms and then dispatch eventCallback through DeviceManager.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun BioDeviceManager.deletePreviousFileAction(fileName: String) {
    Timber.d("Deleting any previous $fileName file which exist in the device.")

    val result = sendCommandWithPayload(CommandType.FILE_DELETE, fileName)

    // A failed send returns without the delay or the dispatch.
    if (!result) {
        return
    }

    delay(50L)
    DeviceManager.dispatch(eventCallback)
}
