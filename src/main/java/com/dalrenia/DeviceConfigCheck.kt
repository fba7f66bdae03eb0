/*
 * Suspending wrapper that only calls the manager's checkDeviceConfiguration.
 */
package com.dalrenia

suspend fun DeviceManager.checkDeviceConfigurationTask() {
    checkDeviceConfiguration()
}
