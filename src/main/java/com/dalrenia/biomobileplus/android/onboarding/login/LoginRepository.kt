/*
 * Wraps two onboarding API calls, one that creates a human and one that fetches the current human,
 * and maps each outcome to a Success or Error result. Neither method rethrows an Exception. Both
 * methods run their request inside withContext on dispatchers.io(). The mapping is as follows. A
 * successful response with a body gives Success with that body and its status code. A successful
 * response with no body gives Error without a code. An unsuccessful response gives Error with its
 * status code. A thrown exception gives Error without a code.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.onboarding.api.OnboardingApi
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanCall
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanRequest
import com.dalrenia.biomobileplus.android.onboarding.api.models.GetMyHumanCall
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LoginRepository @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val api: OnboardingApi,

    ) {

    suspend fun createHuman(createHumanRequest: CreateHumanRequest): CreateHumanCall =
        withContext(dispatchers.io()) {
            return@withContext try {
                val response = api.createHuman(createHumanRequest)
                if (response.isSuccessful) {
                    // A successful response whose body is null, such as a 204, falls through to
                    // Error() with no status code.
                    response.body()?.let {
                        return@withContext CreateHumanCall.Success(it, response.code())
                    } ?: return@withContext CreateHumanCall.Error()
                } else {
                    // The HTTP code is kept here, so callers can tell a rejected request apart
                    // from a transport failure.
                    return@withContext CreateHumanCall.Error(statusCode = response.code())
                }
            } catch (e: Exception) {
                // Any exception from the call or from reading the response ends here, and no
                // status code is available.
                CreateHumanCall.Error()
            }
        }

    suspend fun getMyHuman(): GetMyHumanCall =
        withContext(dispatchers.io()) {
            return@withContext try {
                val response = api.getMyHuman()

                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext GetMyHumanCall.Success(it, response.code())
                    } ?: return@withContext GetMyHumanCall.Error()
                } else {
                    // The same mapping as createHuman applies: a non-success response, for example
                    // a 401, returns Error(statusCode = 401).
                    return@withContext GetMyHumanCall.Error(statusCode = response.code())
                }
            } catch (e: Exception) {
                GetMyHumanCall.Error()
            }
        }
}
