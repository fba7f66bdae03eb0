/*
 * Either a parsed response with its status code, or an Error whose code defaults to 0.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

sealed class GetMyHumanCall {
    class Success(
        val data: GetMyHumanResponse,
        val statusCode: Int
    ) : GetMyHumanCall()

    class Error(val statusCode: Int = 0): GetMyHumanCall()
}
