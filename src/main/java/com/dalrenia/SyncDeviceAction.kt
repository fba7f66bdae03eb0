/*
 * Callable that, when invoked, sends the manager a device-sync request command.
 */
package com.dalrenia

class SyncDeviceAction(
    private val deviceManager: DeviceManager
) : () -> Unit {
    override fun invoke() {
        deviceManager.onCommand(RequestTypeHolder(FeatureFlag.DEVICE_SYNC))
    }
}
