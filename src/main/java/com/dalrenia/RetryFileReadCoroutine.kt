/*
 * Logs a warning, then dispatches a RetryAction with retryCallback when present, or else a
 * BioFileInfo holding only fileSource.
 */
package com.dalrenia

import timber.log.Timber

class RetryFileReadCoroutine(
    private val fileSource: BioFile,
    private val repository: DeviceManager,
    private val retryCallback: BioFileInfo?
) {

    fun run() {
        Timber.w("Retry file read for ${fileSource.fileName}")
        repository.dispatchAction(RetryAction(retryCallback ?: BioFileInfo(listOf(fileSource))))
    }
}
