/*
 * Watches heartbeat pings from a coroutine. After waiting one ping interval, it compares the time
 * since the last recorded HeartbeatPing event with the configured watchdog timeout once per
 * interval. On the first overrun it calls onPingTimeout once and stops. A timeout of zero or less,
 * or no recorded ping yet, skips the check for that round.
 */
package com.dalrenia

import kotlinx.coroutines.delay
import timber.log.Timber

internal class PingMonitorTask(private val watchdog: WatchdogMonitor) {

    suspend fun run() {
        if (watchdog.libConfigManager.isInitialized()) {
            delay(watchdog.libConfigManager.heartbeatPingInterval())
        }
        else {
            delay(300000L)
        }

        while (true) {
            val pingWatchdogTimeout = watchdog.libConfigManager.pingWatchdogTimeout()

            if (pingWatchdogTimeout > 0) {
                val timeoutTimestamp = watchdog.lastEventTimes["HeartbeatPing"] as Long?

                if (timeoutTimestamp != null) {
                    val timeSinceLastPing = System.currentTimeMillis() - timeoutTimestamp

                    // The comparison is strictly greater, so a ping exactly pingWatchdogTimeout ms
                    // old does not trigger the timeout.
                    if (timeSinceLastPing > pingWatchdogTimeout) {
                        Timber.d( "PingWatchdogMonitor: Ping monitoring timeout occurred")
                        watchdog.watchdogCallback.onPingTimeout()
                        break
                    }
                }
            }

            if (watchdog.libConfigManager.isInitialized()) {
                delay(watchdog.libConfigManager.heartbeatPingInterval())
            }
            else {
                delay(300000L)
            }
        }
    }
}
