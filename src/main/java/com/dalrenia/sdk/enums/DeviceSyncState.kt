/*
 * Sync readiness as 0 or 1; fromValue returns null for any other integer.
 */
package com.dalrenia.sdk.enums

enum class DeviceSyncState(val value: Int) {
    SYNC_STATE_NOT_READY(0),
    SYNC_STATE_READY(1),;

    companion object {
        fun fromValue(value: Int): DeviceSyncState? {
            return values().find { it.value == value }
        }
    }
}
