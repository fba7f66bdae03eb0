/*
 * Verifies a bio user ID through the API client and maps the response to a BioIdResult.
 */
package com.dalrenia

import timber.log.Timber

class VerifyBioUserIdCoroutine(
    private val repository: DeviceManager,
    private val bioUserId: String,
    private val forceRefresh: Boolean
) {

    suspend fun run(): BioIdResult {
        Timber.d("Verify Bio User Id.")
        // The ID goes through stripDashesAndZeros before it is sent as the serial number.
        val serialNum = bioUserId.stripDashesAndZeros()
        val response = repository.apiClient.verifyBioId(serialNum, forceRefresh)
        return repository.toBioIdVerificationResult(response)
    }
}
