package com.dalrenia

/**
 * Default provider for the watchdog monitor.
 * Returns the given monitor or creates a new one.
 */
internal class DefaultWatchdogMonitorProvider(
    private val provided: WatchdogMonitor?,
    private val manager: DeviceManager
) : () -> WatchdogMonitor {
    /**
     * Without a provided monitor, each call constructs a new WatchdogMonitor using this manager's
     * flags.
     */
    override fun invoke(): WatchdogMonitor =
        provided ?: WatchdogMonitor(manager, manager.launchDarklyFlags)
}
