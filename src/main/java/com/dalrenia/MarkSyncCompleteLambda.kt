package com.dalrenia

import timber.log.Timber

/**
 * Triggers a remote "mark sync complete" request through the repository's API client
 * and logs the outcome.
 */
class MarkSyncCompleteLambda(
    /** Provides the API client used for the request. */
    private val repository: DeviceManager,

    /** Key passed to the request. */
    private val key: String
) {

    /**
     * Performs the mark-sync-complete request and logs the result.
     */
    suspend operator fun invoke() {
        // The outcome is only logged; a failed request is neither retried nor reported to the
        // caller.
        val (isSuccess, code) = repository.apiClient.markSyncComplete(key)
        Timber.d("After Mark sync complete, Updated Device sync complete timestamp status($isSuccess) with code : $code")
    }
}
