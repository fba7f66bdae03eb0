package com.dalrenia

/**
 * Loads a stored long value for a key, either from the BLE service or through the repository.
 */
class LoadLongLambda(
    /** Used to reach the BLE service and the repository's own lookup. */
    private val repository: DeviceManager,

    /** Key of the value to load. */
    private val key: String,

    /**
     * Selects where the value is loaded from.
     * false = BLE service
     * true = repository lookup
     */
    private val useLegacyLookup: Boolean
) {

    /**
     * Fetches the long value associated with the given key.
     */
    suspend operator fun invoke(): Long {
        // useLegacyLookup true sends the key to resolveServerTime on the repository instead of
        // loadLong on the BLE service.
        return if (!useLegacyLookup) {
            repository.bleService.loadLong(key)
        } else {
            repository.resolveServerTime(key)
        }
    }
}
