/*
 * Stores the version on the current bio device, and a suffix-stripped copy on the paired entry
 * with the same bioId if one exists.
 */
package com.dalrenia

class PlatformVersionUpdater(private val manager: DeviceManager, private val platformVersion: String) {
    suspend fun update() {
        val dm = manager.getBioDevice()
        val pairedDevice= manager.getPairedDevices().findDeviceByBioId(dm.bioId)
        dm.devicePlatformVersion= platformVersion
        pairedDevice?.let { it.platformVersion= platformVersion.stripDeviceIdSuffix() }
    }
}
