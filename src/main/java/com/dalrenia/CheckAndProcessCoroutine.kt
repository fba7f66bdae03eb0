/*
 * Sends the next firmware chunk only when the manager reports firmware complete.
 */
package com.dalrenia

class CheckAndProcessCoroutine(private val manager: BioDeviceManager) {

    suspend fun run() {
        if (manager.isFirmwareComplete()) {
            manager.sendNextFirmwareChunk()
        }
    }
}
