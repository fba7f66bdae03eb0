package com.dalrenia

import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.utils.sleep

import java.util.HashMap
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Watchdog to monitor the progress of the sync process for a [BioDevice].
 *
 * Monitors events for overall sync completeness [OverAllSyncComplete] and sync progress [SyncProgress].
 * If no event is generated during the progress timeout window, requests for the [DeviceManager] to abort the sync.
 *
 * Timeout durations are chosen based on whether the sync is occurring for a
 * [BioDevice.bioDeviceType] of "BioButton" or "BioSticker".
 *
 * Initialize with the [DeviceManager] that is asked to abort the sync.
 */
internal class WatchdogMonitor(callback: DeviceManager, mLibConfigManager: FeatureFlags) {

    /**
     * The engine that is asked to abort the sync.
     */
    private val watchdogCallback: DeviceManager = callback

    private val libConfigManager: FeatureFlags = mLibConfigManager

    private val syncScope : CoroutineScope

    private val pingScope : CoroutineScope

    /**
     * Each loop has its own thread and blocks inside sleep, so the ping loop and the sync loop
     * run side by side.
     */
    init {
        // Each scope runs on its own single background thread.
        syncScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob())
        pingScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob())
    }

    /**
     * Keys are "OverAllSync", "SyncProgress" and "HeartbeatPing". This plain map is written from
     * caller threads and read on the worker thread without locking.
     */
    private var lastEventTimes = HashMap<String, Long>()

    private var deviceJob: Job? = null

    private var monitoring = false

    // Public methods

    /**
     * Start ping monitoring.
     */
    fun startPingMonitoring() {
        Timber.d("PingWatchdogMonitor: Ping monitoring started")
        // Seeds the timestamp first so the first check measures from startup, not from null.
        feedPingMonitor()

        pingScope.launch {
            PingMonitorTask(this@WatchdogMonitor)
        }
    }

    /**
     * Start watchdog monitoring service.
     */
    fun startMonitoring(device: BioDevice) {
        monitoring = true

        Timber.d("Watchdog started monitoring")

        // Resets both timers so a new sync is not judged against times left over from the last
        // one.
        handleEvent(OverAllSyncComplete)
        handleEvent(SyncProgress)

        deviceJob = syncScope.launch {
            DeviceSyncJob(this@WatchdogMonitor, device)
        }
    }

    /**
     * Stop watchdog monitoring service.
     */
    fun stopMonitoring() {
        // Clearing the flag ends the DeviceSyncJob loop after its current sleep. cancel() alone
        // cannot interrupt it, because the loop runs in a constructor and never suspends.
        monitoring = false

        Timber.d("Watchdog stopped monitoring")

        deviceJob?.cancel()

        // Removing the times makes both timeout checks return false until the timers are fed
        // again.
        lastEventTimes.remove("OverAllSync")
        lastEventTimes.remove("SyncProgress")
    }

    /**
     * Launch the sync monitoring job for [device].
     */
    private fun launchSyncJob(device: BioDevice) {
        deviceJob = syncScope.launch {
            DeviceSyncJob(this@WatchdogMonitor, device)
        }
    }

    internal fun isMonitoring() = monitoring

    // Internal methods

    /**
     * Start the monitoring service
     */
    private class DeviceSyncJob internal constructor(var watchDog : WatchdogMonitor, val device: BioDevice?) {
        init {
            // An overall timeout of 0 turns off sync monitoring completely; the job then returns
            // at once.
            if (watchDog.libConfigManager.getSyncOverallTimeout() != 0L) {
                while (watchDog.isMonitoring()) {
                    device?.let {
                        // Polls once per progress-timeout period. A stall is therefore found
                        // between one and two periods after the last progress event.
                        sleep(watchDog.libConfigManager.getSyncProgressTimeout())
                        // Only call out callbacks if monitor is still active.
                        if (watchDog.isMonitoring()) {
                            // The || short-circuits, so when a progress abort fires, the overall
                            // check is skipped that round.
                            if (!(watchDog.checkSyncProgressTimeout() || watchDog.checkOverallSyncTimeout(device))) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Periodically checks whether the ping monitoring event has stopped arriving.
     */
    private class PingMonitorTask internal constructor(var watchdogMonitor : WatchdogMonitor){
        init {

            // Never ends and never checks monitoring, so ping watching runs for the life of the
            // scope.
            while (true) {
                // PING_INTERVAL is in minutes; for example, 5 gives a sleep of 300000 ms.
                com.dalrenia.sdk.utils.sleep(PING_INTERVAL*60*1000)
                val timeout = watchdogMonitor.lastEventTimes["HeartbeatPing"]
                if (timeout != null) {
                    val lastTimeElapsed = System.currentTimeMillis() - timeout
                    // A warning is raised only while feeds keep stopping; after a timeout it fires
                    // again on every interval until fed.
                    if (lastTimeElapsed > PING_TIMEOUT*60*1000) {
                        Timber.d("PingWatchdogMonitor: Got the warning")
                        BISInternalEvent.DeviceNotTransmittingDataForTooLong.fire(null)

                        // Abort current sync.
                        watchdogMonitor.watchdogCallback.abortSync()
                    }
                }
            }
        }
    }

    fun feedPingMonitor() {
        Timber.d("PingWatchdogMonitor: Feeding ping monitoring event")
        // Update the timeout record of the ping monitoring event.
        lastEventTimes["HeartbeatPing"] = System.currentTimeMillis()
    }

    /**
     * Determine if sync has stalled based on the [SyncProgress] event.
     *
     * @return true if sync has been aborted.
     */
    private fun checkSyncProgressTimeout(): Boolean {
        var didAbortSync = false

        val timeout = lastEventTimes["SyncProgress"]
        if (timeout != null) {
            val lastTimeElapsed = System.currentTimeMillis() - timeout
            // Compared in milliseconds against the last SyncProgress time; with no entry, it never
            // aborts.
            if (lastTimeElapsed > libConfigManager.getSyncProgressTimeout()) {

                Timber.d("Watchdog aborted sync progress")

                // Abort current sync.
                watchdogCallback.abortSync()

                didAbortSync = true
            }
        }

        return didAbortSync
    }

    /**
     * Determine if overall sync is complete, otherwise check if max sync time has elapsed.
     *
     * @return true if sync has been aborted.
     */
    private fun checkOverallSyncTimeout(device: BioDevice): Boolean {
        var didAbortSync = false

        val timeout = lastEventTimes["OverAllSync"]
        if (timeout != null) {
            val lastTimeElapsed = System.currentTimeMillis() - timeout

            // Device types other than BioSticker or BioButton, or a null type, never reach the
            // overall timeout.
            if (device.bioDeviceType?.deviceType == "BioSticker") {
                if (lastTimeElapsed > libConfigManager.getStickerSyncTimeout()) {
                    Timber.d("Watchdog aborted overall sync")

                    // Abort current sync.
                    watchdogCallback.abortSync()

                    didAbortSync = true
                }
            } else if (device.bioDeviceType?.deviceType == "BioButton") {
                if (lastTimeElapsed > libConfigManager.getButtonSyncTimeout()) {
                    Timber.d("Watchdog aborted overall sync")

                    // Abort current sync.
                    watchdogCallback.abortSync()

                    didAbortSync = true
                }
            }
        }

        return didAbortSync
    }

    /**
     * Log the time at which the event is handled by the watchdog.
     *
     * @param event The input event.
     */
    fun handleEvent(event: AbstractBaseEntity) {
        // Other event types are ignored, so they do not reset any timer.
        when(event) {
            // Log the time at which the overall sync event was received.
            is OverAllSyncComplete -> {
                Timber.d("Watchdog received overall sync event")
                lastEventTimes["OverAllSync"] = System.currentTimeMillis()
            }
            // Log the time at which the sync progress event was received.
            is SyncProgress -> {
                Timber.d("Watchdog received sync progress event")
                lastEventTimes["SyncProgress"] = System.currentTimeMillis()
            }
            else -> return
        }
    }
}
