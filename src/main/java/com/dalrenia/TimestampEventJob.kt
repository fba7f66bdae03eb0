/*
 * Dispatches a ScanStartEvent for the given timestamp, with its second argument fixed to false.
 */
package com.dalrenia

class TimestampEventJob(private val manager: DeviceManager, private val timestamp: Long) {
    suspend fun run() {
        manager.dispatchAction(ScanStartEvent(timestamp,false))
    }
}
