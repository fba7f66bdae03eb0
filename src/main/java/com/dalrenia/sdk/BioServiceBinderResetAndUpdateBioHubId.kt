package com.dalrenia.sdk

/**
 * Clears the current BioHub id and requests it again through the binder, which reports it via the
 * onBioHubIdReceived() callback.
 */
internal fun BioService.resetAndUpdateBioHubId(outerBinder: BioService.BioServiceBinder) {
    // Clearing first means the following request cannot return the old id.
    mRequestHandler.clearDeviceUserId()
    outerBinder.getBioHubId()
}
