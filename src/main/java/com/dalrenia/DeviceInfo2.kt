/*
 * Device details, with time and API-version helpers that callers use to branch on device
 * capabilities.
 */
package com.dalrenia

data class DeviceInfo2 (
    val battery: Int,
    val mcuVersion: String,
    val authToken: String,
    val userId: Long,
    val deviceId: String,
    val apiVersion: Int,
    val manufacturerId: Int,
    val vendorId: Short,
    val timeZone: Int,
    var timeStamp: Int,
    val checksum: Long
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var lastSeenTime: Long = 0L

    /** Seconds the phone clock is ahead of the device time in [timeStamp]. */
    val timeOffset: Long
        get() = DeviceUtils.currentTimeSeconds() - timeStamp

    fun isAuthorized(): Boolean {
        // True only when authToken exactly equals this fixed literal.
        return authToken == "7fa5"
    }

    fun isApiVersionAtLeast17() : Boolean {
        // Each helper is a plain threshold, inclusive of the named version.
        return apiVersion >= 17
    }

    fun isApiVersionAtLeast23(): Boolean {
        return apiVersion >= 23
    }

    fun isApiVersionAtLeast22(): Boolean {
        return apiVersion >= 22
    }
}
