/*
 * Reports to the device manager's callback whether a firmware update is available for one device,
 * along with the firmware updater's version, and does nothing when no callback is set.
 */
package com.dalrenia

import com.dalrenia.sdk.models.BioDevice

internal class FirmwareAvailabilityNotifier(
    private val deviceManager: DeviceManager,
    private val device: BioDevice,
    private val available: Boolean
) {
    fun notifyAvailability() {
        val callback = deviceManager.callback
        if (callback != null) {
            callback.onFirmwareUpdateAvailabilityReceived(device, available, deviceManager.firmwareUpdater.firmwareVersion)
        }
    }
}
