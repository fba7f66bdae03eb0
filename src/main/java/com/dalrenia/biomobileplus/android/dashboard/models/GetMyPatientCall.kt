/*
 * Holds the outcome of fetching the patient: Success wraps the parsed response, and both variants
 * default statusCode to 0.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

sealed class GetMyPatientCall {
    class Success(
        val patientResponse: GetMyPatientResponse,
        val statusCode: Int = 0
    ) : GetMyPatientCall()

    class Error(val statusCode: Int = 0) : GetMyPatientCall()
}
