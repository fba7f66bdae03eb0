package com.dalrenia.sdk

/** Gets a device's last sync time and passes it to the callback. */
internal suspend fun BioService.getLastSyncTime(
    bioId: String,
    shouldFetchFromCloud: Boolean
) {
    // The flag decides whether the cloud is consulted for this bio id.
    val lastSyncTime = mRequestHandler.getLastSyncTime(bioId, shouldFetchFromCloud)
    mCallback?.onLastSyncTimeReceived(bioId, lastSyncTime)
}
