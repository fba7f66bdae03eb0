package com.dalrenia

import com.dalrenia.sdk.exceptions.BISError

/**
 * What [FirmwareUpdater] reports while it downloads an image and checks the device's file list.
 */
interface FirmwareUpdateListener {
    /** The image arrived intact on the device. */
    suspend fun checkAutoUpdate()

    /** The device has been told to install the image. */
    suspend fun verifyFirmware()

    /**
     * A plain function, unlike the others, so progress can be reported from outside a coroutine.
     */
    fun onFirmwareUpdateProgress(total: Long, downloaded: Long)

    suspend fun reportError(error: BISError)
}
