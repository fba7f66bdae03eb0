/*
 * Runs an endless heartbeat loop that re-checks the device configuration once at the start and
 * again after every delay. For basic device types it also notifies the cloud API at the start and
 * before each wait, and it zeroes a stored abort count each round. The interval comes from flags
 * once they are initialized and is otherwise a fixed 300000 ms; the loop ends only when the
 * coroutine is cancelled.
 */
package com.dalrenia

import kotlinx.coroutines.delay
import timber.log.Timber
import java.util.Date

class HeartbeatPingJob(private val owner: DeviceManager) {

    suspend fun run() {
        if (DeviceUtils.isBasicDeviceType) {
            owner.cloudApi.onHeartbeatStarted()
        }
        owner.checkDeviceConfiguration()

        while (true) {
            if (DeviceUtils.isBasicDeviceType) {
                owner.preferences.putInt(0, "KEY_HEARTBEAT_PING_ABORT_COUNT")

                owner.cloudApi.onHeartbeatSent()
            }
            val pingInterval = if (owner.flags.isInitialized) {
                owner.flags.heartBeatInterval
            }
            else {
                300000L
            }
            Timber.d("Next heartbeat ping will be sent at ${Date(System.currentTimeMillis() + pingInterval)}")
            delay(pingInterval)
            owner.checkDeviceConfiguration()
        }
    }
}
