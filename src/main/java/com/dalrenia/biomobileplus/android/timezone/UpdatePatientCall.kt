/*
 * Result of a patient update: an Error whose status code defaults to 0, or a Success.
 */
package com.dalrenia.biomobileplus.android.timezone

sealed class UpdatePatientCall {
    class Error(val statusCode: Int = 0) : UpdatePatientCall()
    class Success(val statusCode: Int) : UpdatePatientCall()
}
