package com.dalrenia.sdk

/**
 * Verifies the provided bio id and passes the verification result to the callback.
 */
internal suspend fun BioService.verifyBioId(bioId: String, isStaticBioId: Boolean) {
    // Every field of the result is passed on, including error, whatever the status code.
    val res = mRequestHandler.verifyBioId(bioId, isStaticBioId)
    mCallback?.onVerifyBioId(
        res.statusCode,
        res.deviceId,
        res.deviceType,
        res.staticId,
        res.sessionId,
        res.error,
    )
}
