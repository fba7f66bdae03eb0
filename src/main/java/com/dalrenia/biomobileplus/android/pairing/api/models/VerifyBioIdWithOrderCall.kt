/*
 * Represents outcomes of verifying a bio ID for an order; the status code for Error defaults to 0.
 */
package com.dalrenia.biomobileplus.android.pairing.api.models

sealed class VerifyBioIdWithOrderCall {

    class BioIdIsAvailable(val statusCode: Int) : VerifyBioIdWithOrderCall()
    class BioIdAlreadyInUse(val statusCode: Int) : VerifyBioIdWithOrderCall()
    class Error(val statusCode: Int = 0) : VerifyBioIdWithOrderCall()
}
