/*
 * Models three outcomes of a group id check as a closed set: a parsed success, a deactivated code
 * with an error body, or a plain error. Status codes that are not given default to 0.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel

sealed class GroupIdVerificationCall {
    class Success(
        val groupIdVerifyResponse: GetRegisterClient,
        val statusCode: Int
    ) : GroupIdVerificationCall()

    class CodeDeactivatedError (
        val data: GenericApiErrorModel,
        val statusCode: Int = 0
    ) : GroupIdVerificationCall()

    class Error(
        val statusCode: Int = 0
    ) : GroupIdVerificationCall()
}
