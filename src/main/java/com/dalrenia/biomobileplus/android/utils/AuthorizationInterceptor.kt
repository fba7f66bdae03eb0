package com.dalrenia.biomobileplus.android.utils

import com.dalrenia.biomobileplus.android.api.SessionManager
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * [Interceptor] implementation adding the access token to any outgoing requests
 * through the authorization header.
 *
 * @param mSessionManager An object holding access token and its expiry time.
 * @param mGCPAuthPreferenceModel Repository to access data related to GCP authentication.
 */
class AuthorizationInterceptor(
    private val mSessionManager: SessionManager,
    private val mGCPAuthPreferenceModel: GCPAuthPreferenceModel
) : RequestBuilder(), Interceptor {
    /**
     * A blank token fails the call with an IOException before anything is sent to the network.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest: Request

        /* If the existing access token has expired, then the authentication process is started to
        get a new access token */
        if (mSessionManager.isTokenExpired()) {
            Timber.d("The existing token has been expired")

            // Blocks until login or token refresh returns a new access token.
            val accessToken = runBlocking {
                Timber.d("Start execution to get a new refresh token.")
                // The result is expected to be the new access token, and a blank value means it
                // could not be obtained.
                mSessionManager.doLoginOrRefreshToken()
            }

            // Checking for access token is available or not
            if (accessToken.isBlank()) throw IOException(ACCESS_TOKEN_NOT_AVAILABLE_TEXT)

            // Rebuilding the request with the new access token
            newRequest = updateRequestBuilder(mGCPAuthPreferenceModel, accessToken, request)

            Timber.d("Rebuild request with new token and send actual request ${newRequest.url}")
        } else {
            // Continuing with execution of actual request to be sent
            val accessToken = mGCPAuthPreferenceModel.accessToken.get()

            // Checking for access token is available or not
            if (accessToken.isBlank()) throw IOException(
                ACCESS_TOKEN_NOT_AVAILABLE_TEXT
            )

            // Updating the request with the existing access token
            newRequest = updateRequestBuilder(
                mGCPAuthPreferenceModel, accessToken, request
            )
        }

        // Proceeding with the updated request
        return chain.proceed(newRequest)
    }

    companion object {
        /**
         * Message carried by the IOException thrown when no access token is available.
         */
        private const val ACCESS_TOKEN_NOT_AVAILABLE_TEXT = "AccessToken not available"
    }
}
