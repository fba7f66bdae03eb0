/*
 * Possible results of activating a device, with no numeric codes attached.
 */
package com.dalrenia.sdk.enums

enum class DeviceActivationResult {
    NOT_SUPPORTED,
    ALREADY_ACTIVATED,
    ACTIVATED,
    UNKNOWN,
}
