package com.dalrenia

/**
 * Runs the repository's device configuration check.
 */
internal class SyncRepositoryLambda(
    /** Repository that performs the check. */
    private val repository: DeviceManager
) {

    /**
     * Triggers the device configuration check on the repository.
     */
    suspend operator fun invoke() {
        // Holds no state, so each invocation runs a fresh check.
        repository.checkDeviceConfiguration()
    }
}
