package com.dalrenia.sdk

/** Gets the list of previously connected devices and passes it to the callback. */
internal suspend fun BioService.getPreviouslyConnectedDevices() {
    // With no callback registered, the loaded list is dropped.
    val previouslyConnectedDevices = mRequestHandler.loadFilteredDevices()
    mCallback?.onPreviouslyConnectedDevicesReceived(previouslyConnectedDevices)
}
