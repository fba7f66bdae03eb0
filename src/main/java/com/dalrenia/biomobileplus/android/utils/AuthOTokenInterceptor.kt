/*
 * Attaches an Auth0 bearer token to HTTPS requests for the service host. When credentials cannot
 * be obtained, it answers those requests with a locally built response instead. All other requests
 * pass through unchanged. OkHttp interceptors are synchronous, so the credential lookup runs
 * inside runBlocking and the calling thread waits for it.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import com.dalrenia.biomobileplus.android.auth.CredentialsTask
import com.dalrenia.biomobileplus.android.di.Auth0Provider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class AuthOTokenInterceptor @Inject constructor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        var request = chain.request()

        // Only HTTPS requests whose host is exactly the service host are treated
        // as service requests.
        if (request.url.isHttps && request.url.host == "service.example") {
            val auth0SessionManager =
                Auth0Provider.getInstance().getAuth0SessionManager(context)

            // On Success the request is copied with an added Authorization header, and the copy is
            // what proceeds.
            when (val credentialsTask = auth0SessionManager.getCredentials()) {
                is CredentialsTask.Success -> {
                    request = request.newBuilder().addHeader(
                        "Authorization",
                        "Bearer ${credentialsTask.credentials.accessToken}"
                    )
                        .build()
                    Timber.d("AuthToken added to request")
                }
                is CredentialsTask.Error -> {
                    Timber.d("Not making request. Credentials expired.")
                    // Returning a response with code 600 instead of proceeding without credentials
                    return@runBlocking Response.Builder().body("".toResponseBody(null))
                        .code(600)
                        .protocol(Protocol.HTTP_2).message("Auth0 access token missing.")
                        .request(chain.request()).build()
                }
            }
        }

        chain.proceed(request)
    }
}
