/*
 * The two results of deactivating a device: already deactivated, or newly deactivated.
 */
package com.dalrenia.sdk.enums

enum class DeviceDeactivationResult {
    ALREADY_DEACTIVATED,
    DEACTIVATED,
}
