/*
 * Each pass waits an interval taken from the flags. If the GDR endpoint flag is on and internet is
 * available, it then fetches the GDR config and applies the returned boolean as the auto-reconnect
 * setting. With appLaunch false it does one delayed pass and returns. With true it repeats until
 * its coroutine is cancelled, which ends the delay call.
 */
package com.dalrenia

import java.util.Date
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun periodicGdrRefresh(deviceManager: DeviceManager, appLaunch: Boolean) {
    while (true) {
        // Uninitialised flags force GDR off, so that pass only waits an hour.
        val (isGdrEnabled, interval) = if (deviceManager.flags.isInitialized) {
            val isGdrEnabled = deviceManager.flags.gdrApiEndpointImplemented
            // For example, a flag of 30 gives 30 × 60000 = 1,800,000 ms.
            val interval = deviceManager.flags.gdrPeriodicRefreshInterval * 60000L // interval is in min
            Pair(isGdrEnabled, interval)
        } else {
            // Set to 1 hr when LaunchDarkly is not initialised.
            val isGdrEnabled = false
            val interval = 60 * 60 * 1000L // 1 hr
            Pair(isGdrEnabled, interval)
        }

        val currentTime = System.currentTimeMillis()
        val nextRefreshAt = currentTime + interval

        Timber.d("Next periodic refresh of GDR at ${Date(nextRefreshAt)}")
        delay(interval)

        if (isGdrEnabled) {
            if (isInternetAvailable(deviceManager.context)) {
                Timber.d("Requesting periodic refresh of GDR.")
                val isReconnectOn = deviceManager.fetchGdrConfig()
                deviceManager.deviceManager.setAutoReconnect(isReconnectOn)
            } else {
                Timber.d("Not going to refresh GDR as internet is not available.")
            }
        } else {
            Timber.d("Not going to refresh GDR as it is disabled from LaunchDarkly.")
        }

        if (!appLaunch) {
            Timber.d("Breaking the loop of refreshing GDR")
            break
        }
    }
}
