/*
 * Integer status codes for a bio device id; fromValue returns null when no code matches.
 */
package com.dalrenia.sdk.enums

enum class BioDeviceIdStatus(val value: Int) {
    NONE(-1),
    OTA_MUTEX(0),
    INTERNAL_COOL_DOWN(1),
    CLOUD_COOL_DOWN(2);

    companion object {
        fun fromValue(value: Int): BioDeviceIdStatus? {
            return values().find { it.value == value }
        }
    }
}
