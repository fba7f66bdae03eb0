/*
 * Holds a callback and a device so that notifySuccess can report that device's successful firmware
 * update.
 */
package com.dalrenia

import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.models.BioDevice

internal class DeviceUpdateCallbackJob(private val callback: DalreNiaCallback, private val device: BioDevice) {
    fun notifySuccess() {
        this.callback.onFirmwareUpdateSuccessful(this.device)
    }
}
