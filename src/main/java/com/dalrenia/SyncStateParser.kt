/*
 * Maps the first byte to a DeviceSyncState, defaulting to SYNC_STATE_NOT_READY for unknown values.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.DeviceSyncState

object SyncStateParser {

    fun parseSyncState(rawData: ByteArray): DeviceSyncState {
        val stateRawData = rawData[0].toInt()
        return DeviceSyncState.fromValue(stateRawData)?: DeviceSyncState.SYNC_STATE_NOT_READY
    }
}
