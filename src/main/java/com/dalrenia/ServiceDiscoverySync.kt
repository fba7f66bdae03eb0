/*
 * Keeps the cached GDR server URL in step with the flag. saveServerOnSuccess runs only after the
 * cache is cleared because the flag is off, or after it is replaced with a valid fetched URL.
 */
package com.dalrenia

import timber.log.Timber

suspend fun serviceDiscoverySync(deviceManager: DeviceManager,  saveServerOnSuccess: () -> Unit) {
    val isGdrEnabled = deviceManager.flags.gdrApiEndpointImplemented
    if (!isGdrEnabled) {
        // Cached Server url cannot be used if GDR is disabled
        deviceManager.preferences.remove("KEY_GDR_WEARABLE_BASE_URL")
        saveServerOnSuccess()
        return
    }

    Timber.d("Calling service discovery API as GDR is enabled from LaunchDarkly.")

    val bioDevice = deviceManager.deviceManager.getBioDevice()
    val serverUrl = deviceManager.fetchServerUrl(bioDevice)

    // A blank or invalid URL returns early, which keeps any earlier cached URL and skips the
    // callback.
    if (serverUrl.isNullOrBlank() || !serverUrl.isValidUrl()) {
        Timber.d("Not going to sync as either server url is not available or is not valid url.")
        return
    }

    deviceManager.preferences.putString("KEY_GDR_WEARABLE_BASE_URL", serverUrl)
    saveServerOnSuccess()
}
