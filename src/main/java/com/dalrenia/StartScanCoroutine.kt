/*
 * Dispatches a ScanStartEvent through the owner, carrying the timeout, duplicate flag and scan
 * filters given at construction.
 */
package com.dalrenia

import com.dalrenia.sdk.models.ScanFilters

private class StartScanCoroutine(
    private val owner: DeviceManager,
    private val timeoutMillis: Long,
    private val allowDuplicates: Boolean,
    private val scanFilters: ScanFilters
) {
    fun run() {
        owner.dispatchAction(ScanStartEvent(timeoutMillis, allowDuplicates, scanFilters))
    }
}
