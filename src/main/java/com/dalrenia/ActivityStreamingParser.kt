/*
 * Reads a Wakeup packet's state byte into a DeviceSyncState; other packet types, versions of zero
 * or below, and unknown states all yield SYNC_STATE_NOT_READY. The array must hold at least three
 * bytes, because indexes are not checked.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.DeviceSyncState
import timber.log.Timber

object ActivityStreamingParser {

    fun parseWakeupState(rawData: ByteArray): DeviceSyncState {
        // The 0x3F mask keeps only the low six bits, so 0xC2 and 0x42 both give type 0x02.
        val packetType = (rawData[0].toInt() and 0xFF).and(0x3F) // clear bits 0xC0
        Timber.d("Activity streaming packet type: $packetType")
        // Only Wakeup (0x02) packets are handled
        if (packetType != 0x02) {
            Timber.d("Activity streaming packet type is not Wakeup")
            return DeviceSyncState.SYNC_STATE_NOT_READY
        }
        val version = rawData[1]
        Timber.d("Activity streaming packet version: $version")
        if (version > 0) {
            val activityState = rawData[2].toInt()
            return DeviceSyncState.fromValue(activityState)?: DeviceSyncState.SYNC_STATE_NOT_READY
        } else {
            Timber.d("Activity streaming packet version is not supported")
            return DeviceSyncState.SYNC_STATE_NOT_READY
        }
    }
}
