/*
 * Verifies a group registration code with the server and wraps the outcome in a
 * GroupIdVerificationCall. verifyGroupId runs the request on the dispatcher from dispatchers.io().
 * It maps a successful body to Success, a 400 to CodeDeactivatedError with the parsed error body,
 * and everything else to Error.
 */
package com.dalrenia.biomobileplus.android.onboarding.repository

import com.dalrenia.biomobileplus.android.common.BaseRepository
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi
import com.dalrenia.biomobileplus.android.onboarding.models.GroupIdVerificationCall
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OnboardingRepository @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val groupVerificationApi: GroupVerificationApi
) : BaseRepository() {

    suspend fun verifyGroupId(groupId : String): GroupIdVerificationCall {
        return withContext(dispatchers.io()) {
            try {
                val response = groupVerificationApi.verifyGroupRegistrationCode(groupId)
                if(response.isSuccessful){
                    // A successful response with a null body still yields Error, without a status
                    // code.
                    response.body()?.let {
                        GroupIdVerificationCall.Success(it, response.code())
                    } ?: GroupIdVerificationCall.Error()

                } else {
                    if(response.code() == 400){
                        val errorResponse = getErrorResponse(response.errorBody())
                        GroupIdVerificationCall.CodeDeactivatedError(errorResponse, response.code())
                    } else {
                        // Non-400 failures keep their status code, while the catch below returns
                        // Error with none.
                        GroupIdVerificationCall.Error(response.code())
                    }
                }
            } catch (e: Exception) {
                GroupIdVerificationCall.Error()
            }
        }
    }

}
