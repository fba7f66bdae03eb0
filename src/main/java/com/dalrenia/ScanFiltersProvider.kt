package com.dalrenia

import android.bluetooth.le.ScanFilter
import android.os.ParcelUuid

/**
 * Provides the list of filters to be used when performing BLE scans. Normally
 * this will be retrieved from the device manager. If the device manager has no
 * list then a default list will be provided.
 */
class ScanFiltersProvider (private val bioDeviceManager: BioDeviceManager) : () -> List<ScanFilter> {
    override fun invoke(): List<ScanFilter> {
        // With no list from the device manager, filters match the first and last service UUIDs
        // only.
        return bioDeviceManager.getScanFilterList() ?: listOf(
        ScanFilter.Builder().setServiceUuid(ParcelUuid(BioDeviceManager.ServiceUuids.getServiceUuids().first())).build(),
        ScanFilter.Builder().setServiceUuid(ParcelUuid(BioDeviceManager.ServiceUuids.getServiceUuids().last())).build(),
        )
    }
}
