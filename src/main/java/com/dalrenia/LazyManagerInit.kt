/*
 * Supplies scan settings on demand, falling back to low-latency scanning when the manager has none
 * configured.
 */
package com.dalrenia

import android.bluetooth.le.ScanSettings

class LazyManagerInit(private val service: BioDeviceManager) : Function0<ScanSettings> {
    override fun invoke(): ScanSettings {
        return service.scanSettings ?: ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    }
}
