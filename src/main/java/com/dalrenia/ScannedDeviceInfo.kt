/*
 * Holds one scan result: signal strength, identifiers, activation and status values, and the scan
 * timestamp; the nullable fields may be absent.
 */
package com.dalrenia

data class ScannedDeviceInfo(
    val rssi: Int,
    val environment: Int?,
    val deviceId: String,
    val bioId: String,
    val activationState: Int?,
    val activationStates: String,
    val eventId: Long?,
    val scanTimeStamp: Long,
    val dongle: Boolean,
    val bioIdStatus: Int?,
    val sessionId: String,
    val id: Long?
)
