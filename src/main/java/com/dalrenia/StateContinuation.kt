/*
 * Suspend wrapper that only calls fetchGdrConfig on the given DeviceManager.
 */
package com.dalrenia

internal suspend fun fetchGdrConfigFor(deviceManager: DeviceManager) {
    deviceManager.fetchGdrConfig()
}
