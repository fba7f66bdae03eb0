package com.dalrenia

import com.dalrenia.DPoPTokenHelper.attachDPoPHeaders
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * OkHttp authenticator that fetches a new token from the session manager
 * and rebuilds the rejected request with it.
 */
class TokenAuthenticator(
    private val sessionManager: AuthTokenProvider
) : Authenticator {


    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Authentication failed while accessing this : ${response.request.url}")

        // Gives up once responseCount reaches 2; returning null makes OkHttp deliver the rejected
        // response unchanged.
        if (responseCount(response) >= 2) {
            Timber.d("Give up for ${response.request.url} after ${responseCount(response)} attempt with status code ${response.code}")
            return null // Give up
        }

        // authenticate is synchronous, so the suspending fetch blocks this OkHttp thread until it
        // finishes.
        val newToken: String = runBlocking {
            Timber.d("Start execution to get a new refresh token.")
            sessionManager.fetchToken()
        }

        // An empty token means no retry.
        if (newToken.isEmpty()) {
            return null // Give up if no new token
        }

        val originalRequest = response.request
        Timber.d("Rebuild request with new token and send actual request ${originalRequest.url}")
        return attachDPoPHeaders(newToken, originalRequest)
    }

    /**
     * The number of responses in this chain of attempts, the given one included.
     */
    private fun responseCount(response: Response): Int {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }
}
