/*
 * Create-human outcome: either the parsed body with its status code, or an error status.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

sealed class CreateHumanCall {
    class Success(val data: CreateHumanResponse, val statusCode: Int) : CreateHumanCall()
    class Error(val statusCode: Int = 0) : CreateHumanCall()
}
