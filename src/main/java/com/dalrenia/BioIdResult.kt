/*
 * Outcomes of a bio ID check: verified with device and session details, not recognized, or server
 * error.
 */
package com.dalrenia

sealed class BioIdResult {
    data class BioIdVerifiedSuccessfully(
        val statusCode: Int,
        val deviceId: String,
        val deviceType: String,
        val staticId: String,
        val sessionId: String
    ) : BioIdResult()
    data class BioIdNotRecognized(val statusCode: Int) : BioIdResult()
    /**
     * The status code is 0 when none is given.
     */
    data class ServerError(val statusCode: Int = 0) : BioIdResult()
}
