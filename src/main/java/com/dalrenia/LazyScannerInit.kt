/*
 * Supplies a PreferenceStore by taking the manager's own store first, then
 * PreferenceStore.instance, and throws RuntimeException when both are null.
 */
package com.dalrenia

private class LazyScannerInit(private val manager: BioDeviceManager) : () -> PreferenceStore {
    override fun invoke(): PreferenceStore {
        return manager.preferenceStore ?: PreferenceStore.instance ?: throw RuntimeException(
            "PreferenceUtil is not initialized."
        )
    }
}
