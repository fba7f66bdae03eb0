/*
 * Numeric device environment codes; fromValue returns null for any code other than -1, 2 or 3.
 */
package com.dalrenia.sdk.enums

enum class DeviceEnvironment(val value: Int) {
    NONE(-1),
    STAGING(2),
    PRODUCTION(3);

    companion object {
        fun fromValue(value: Int): DeviceEnvironment? {
            return values().find { it.value == value }
        }
    }
}
