package com.dalrenia.sdk

/** Gets the device history for the given bio id and passes it to the callback. */
internal suspend fun BioService.getDeviceHistory(bioId: String) {
    // A null callback still costs the fetch.
    val deviceHistory = mRequestHandler.fetchEvents(bioId)
    mCallback?.onDeviceHistoryReceived(deviceHistory)
}
