package com.dalrenia

/**
 * Default provider for the Bluetooth device controller.
 * Returns the given controller or creates a BioDeviceManager.
 */
class DefaultBioDeviceControllerProvider(
    private val provided: BioDeviceController?,
    private val manager: DeviceManager
) : () -> BioDeviceController {
    /**
     * A provided controller is returned as is. Otherwise a new BioDeviceManager is built on the IO
     * scope, with no device, callback or advertisement interval.
     */
    override fun invoke(): BioDeviceController =
        provided ?: BioDeviceManager(
            context = manager.appContext,
            deviceManager = manager,
            coroutineScope = manager.ioScope,
            launchDarklyFlags = manager.launchDarklyFlags,
            device = null,
            callback = null,
            timeIntervalForAdvertisement = null,
            uiUpdateCallback = null,
            connectionListener = manager.connectionListener
        )
}
