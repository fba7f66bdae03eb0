package com.dalrenia

/**
 * Default provider for the provisioning manager.
 * Returns the given manager or obtains one from the LaunchDarklyConfigManager factory.
 */
class DefaultProvisioningManagerProvider(
    private val provided: ProvisioningManager?,
    private val manager: DeviceManager
) : () -> ProvisioningManager {
    /**
     * The fallback comes from the factory's getOrCreate, so repeated calls may return a shared
     * instance bound to the BLE scope.
     */
    override fun invoke(): ProvisioningManager =
        provided ?: LaunchDarklyConfigManager.getOrCreate(
            application = manager.application,
            libConfigThreadScope = manager.bleScope
        )
}
