package com.dalrenia

/**
 * Default provider for the data store.
 * Returns the given store or creates a new one.
 */
class DefaultDataStoreProvider(
    private val provided: DataStore?,
    private val manager: DeviceManager
) : () -> DataStore {
    /**
     * When no store is provided, each call creates a separate DataStore wired to this manager's
     * activation API and listener.
     */
    override fun invoke(): DataStore =
        provided ?: DataStore(
            activationApi = manager.activationApi,
            connectionListener = manager.connectionListener,
            deviceManager = manager
        )
}
