/*
 * Runs one retry by handing the attempt number and manager to sendMaxPacketSizeEvent.
 */
package com.dalrenia

class ConnectionRetryJob(private val attempt: Int, private val manager: DeviceManager) {
    suspend fun run() {
         sendMaxPacketSizeEvent(attempt,manager)
    }
}
