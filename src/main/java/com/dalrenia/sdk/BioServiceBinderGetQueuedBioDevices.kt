package com.dalrenia.sdk

/** Gets the list of queued bio devices and passes it to the callback. */
internal suspend fun BioService.getQueuedBioDevices() {
    // The result is dropped when no callback is set.
    val queuedBioDevices = mRequestHandler.getFilteredDevices()
    mCallback?.onQueuedBioDevicesReceived(queuedBioDevices)
}
