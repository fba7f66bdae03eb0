package com.dalrenia

/**
 * Runs the device configuration check of a service.
 *
 */
class ServiceInitCoroutine(private val service: DeviceManager) {

    /**
     * Runs the service initialization.
     *
     * It delegates the call to the `checkDeviceConfiguration` method of the service.
     *
     */
    suspend fun run() {
        // Any exception from the check propagates to the caller.
        service.checkDeviceConfiguration()
    }
}
