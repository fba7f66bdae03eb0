/*
 * Handles a remaining-bytes message from the device by reading an unsigned 24-bit count from the
 * payload.
 */
package com.dalrenia

import timber.log.Timber

internal class SendRemainingBytesLambda(
    private val payload: ByteArray, private val manager: DeviceManager
) {
    suspend operator fun invoke() {
        val remainingBytes = payload.readUInt24()
        Timber.d("Remaining bytes: $remainingBytes")
        // The count is used only for MCU.bin; any other file is re-dispatched by name, and the
        // count goes unused.
        if (manager.firmwareUpdater.firmwareFileName == "MCU.bin") {
            manager.installFirmware(remainingBytes)
        } else {
            manager.dispatchAction(FileName(manager.firmwareUpdater.firmwareFileName))
        }
    }
}
