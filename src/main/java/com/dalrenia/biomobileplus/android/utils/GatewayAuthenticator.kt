/*
 * Lets OkHttp retry a rejected request with a fresh token. authenticate gets the token through
 * SessionManager and then has the inherited RequestBuilder rebuild the request with it. Returning
 * null ends OkHttp's retry for that call.
 */
package com.dalrenia.biomobileplus.android.utils

import com.dalrenia.biomobileplus.android.api.SessionManager
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class GatewayAuthenticator(
    private val sessionManager: SessionManager,
    private val gcpAuthPreferenceModel: GCPAuthPreferenceModel
) : RequestBuilder(),
    Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Authentication failed while accessing this : ${response.request.url}")
        // responseCount is 1 for the first failure, so a retry is attempted; if the retried
        // request also fails, its count is 2 and it stops here.
        if (response.responseCount >= MAX_RETRY_ATTEMPT) {
            Timber.d("Give up for ${response.request.url} after ${response.responseCount} attempt with status code ${response.code}")
            return null // Give up once the retry limit is reached.
        }
        // Authenticator is synchronous, so block until the token call completes
        val newToken = runBlocking {
            Timber.d("Start execution to get a new refresh token.")
            return@runBlocking sessionManager.doLoginOrRefreshToken()
        }

        // An empty token means the login or refresh produced nothing usable, so the original
        // failure is returned.
        return if (newToken.isNotEmpty()) {
            val request = response.request
            Timber.d("Rebuild request with new token and send actual request ${request.url}")
            // retry with new token
            updateRequestBuilder(gcpAuthPreferenceModel, newToken, request)
        } else {
            null
        }
    }

    companion object {
        private const val MAX_RETRY_ATTEMPT = 2
    }
}
