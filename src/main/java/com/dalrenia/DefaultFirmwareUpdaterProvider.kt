package com.dalrenia

/**
 * Default provider for the firmware updater.
 * Returns the given updater or creates a new one.
 */
class DefaultFirmwareUpdaterProvider(
    private val provided: FirmwareUpdater?,
    private val manager: DeviceManager
) : () -> FirmwareUpdater {
    /**
     * When no updater is provided, a new one is constructed per call, sharing this manager and
     * activation API.
     */
    override fun invoke(): FirmwareUpdater =
        provided ?: FirmwareUpdater(manager.appContext, manager.activationApi, manager)
}
