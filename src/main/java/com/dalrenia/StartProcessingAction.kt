package com.dalrenia

/**
 * Lambda for starting device processing.
 * Delegates to DeviceManager's processDeviceInfo method.
 */
class StartProcessingAction(private val owner: DeviceManager) : () -> Unit {
    override fun invoke() {
        // Runs synchronously on the invoking thread.
        owner.processDeviceInfo()
    }
}
