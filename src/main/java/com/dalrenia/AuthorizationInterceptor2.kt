/*
 * Sits in the OkHttp chain and reads the Retrofit Invocation tag to find the called interface
 * method and its DeviceProfileAnnotation. GDR-annotated calls pass through untouched. All others
 * get headers from attachDPoPHeaders, using a token fetched on demand when
 * sessionManager.isReady() is true, or read from the KEY_ACCESS_TOKEN preference otherwise. A
 * blank or missing token throws IOException, so the call fails before chain.proceed.
 */
package com.dalrenia

import com.dalrenia.DPoPTokenHelper.attachDPoPHeaders
import java.io.IOException

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

import timber.log.Timber

/**
 * Interceptor class intercept request & check for access token in it's shared preference;
 * if token found it will add the access token to each API request.
 * An expired token is refreshed first, and the service discovery API is sent without authorization.
 */
class AuthorizationInterceptor2(private val sessionManager: AuthTokenProvider) : Interceptor {

    val preferences: PreferenceStore = PreferenceStore.ConfigStoreProvider.configStore

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Requests without an Invocation tag yield null here and take the authorized path.
        val methodAnnotation =
            request.tag(Invocation::class.java)?.let { invocation ->
                invocation.method().let { method ->
                    method.getAnnotation(DeviceProfileAnnotation::class.java)
                }
            }
        val deviceProfileType: DeviceProfileType? = methodAnnotation?.value

        val r = if (deviceProfileType == DeviceProfileType.GDR) {
            Timber.d("Skipping authorization for service discovery API")
            request
        } else {
            if (sessionManager.isReady()) {
                Timber.d("The existing token has been expired")
                // runBlocking holds the OkHttp worker thread until fetchToken returns.
                val token = runBlocking {
                    Timber.d("Start execution to get a new refresh token.")
                    sessionManager.fetchToken()
                }
                if (token.isNotBlank()) {
                    val newRequest = attachDPoPHeaders(token, request)
                    Timber.d("Rebuild request with new token and send actual request ${newRequest.url}")
                    newRequest
                } else {
                    throw IOException("AccessToken not available")
                }
            } else {
                // Null and blank stored tokens are both rejected below.
                val token = preferences.getString("KEY_ACCESS_TOKEN", null)
                if (!token.isNullOrBlank()) {
                    attachDPoPHeaders(token, request)
                } else {
                    throw IOException("AccessToken not available")
                }
            }
        }
        // Only the passthrough request or the header-bearing request reaches here.
        return chain.proceed(r)
    }
}
