package com.dalrenia.sdk

/** Gets the BioHub id and passes it to the callback. */
internal suspend fun BioService.getBioHubId() {
    // The id is fetched before the callback is touched.
    val bioHubId = mRequestHandler.loadUserId()
    mCallback?.onBioHubIdReceived(bioHubId)
}
