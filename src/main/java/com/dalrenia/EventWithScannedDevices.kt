/*
 * Immutable pairing of one event history entry with a list of scanned device info.
 */
package com.dalrenia

data class EventWithScannedDevices(val eventInfo: EventHistory, val scannedDeviceInfo: List<ScannedDeviceInfo>) {
    override fun toString(): String =
        "EventsWithScannedDeviceInfo(eventInfo=$eventInfo, scannedDeviceInfo=$scannedDeviceInfo)"
}
