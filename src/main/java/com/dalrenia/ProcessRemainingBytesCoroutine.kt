/*
 * Decodes a count from the bytes with readUInt24, logs it and asks the DeviceManager to send
 * settings packets for that count.
 */
package com.dalrenia

import timber.log.Timber

class ProcessRemainingBytesCoroutine(
    private val repository: DeviceManager,
    private val bytes: ByteArray
) {

    suspend fun run() {
        val remainingBytes = bytes.readUInt24()
        Timber.d(
            "Remaining bytes: %d",
            remainingBytes
        )
        repository.sendSettingsPackets(remainingBytes)
    }
}
