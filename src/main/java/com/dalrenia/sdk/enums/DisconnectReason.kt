/*
 * Disconnect reasons keyed by integer code, where DISCONNECT is 0. fromCode returns null, not
 * UNKNOWN, for an unmatched code, so callers must handle null.
 */
package com.dalrenia.sdk.enums

enum class DisconnectReason(val code: Int) {
    SDK_TIMEOUT(1016),
    OUT_OF_RANGE(8),
    CONNECTION_FAILURE(133),
    PERIPHERAL_DISCONNECTION(19),
    DISCONNECT(0),
    CONNECTION_TIMEOUT(1017),
    UNEXPECTED_DISCONNECTION(1018),
    BLE_STACK_FAILURE(1019),
    API_HOST_CHANGED(1020),
    WATCHDOG_TIMEOUT(1021),
    SHIPPING_MODE(1022),
    OTA_REBOOT_FAILED(1023),
    UNKNOWN(-1),
    ;

    companion object {
        fun fromCode(value: Int): DisconnectReason? {
            return DisconnectReason.values().find { it.code == value }
        }
    }
}
