package com.dalrenia

import com.dalrenia.sdk.enums.DeviceSyncState

/**
 * Suspendable function that hands the given [DeviceSyncState] to the [DeviceManager].
 */
internal suspend fun runSyncState(deviceManager: DeviceManager, firmwareWakeEvent: DeviceSyncState) {
    // Only forwards the state to the DeviceManager; it adds no work of its own.
    deviceManager.sendFirmwareWakeEvent(firmwareWakeEvent)

}
