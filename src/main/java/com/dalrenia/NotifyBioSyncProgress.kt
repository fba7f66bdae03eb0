/*
 * Sends sync progress to the manager's callback as device.clone(), and does nothing when callback
 * is null.
 */
package com.dalrenia

import com.dalrenia.sdk.models.BioDevice

class NotifyBioSyncProgress(private val manager: DeviceManager, private val device: BioDevice) {
    fun notifyProgress() {
        manager.callback?.onBioSyncProgressChanged(device.clone())
    }
}
