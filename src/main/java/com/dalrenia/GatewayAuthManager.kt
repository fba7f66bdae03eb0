package com.dalrenia

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString.Companion.decodeBase64
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Fetches and stores the gateway access token.
 *
 * A login is made with a freshly generated DPoP token; failed logins are
 * retried with a delay, and the retry callback is notified once no further
 * retry is made.
 */
class GatewayAuthManager(
    private val retrofit: Retrofit? = null
) : AuthTokenProvider {

    // Storage for the current access token.
    private val tokenStorage: PreferenceStore = PreferenceStore.ConfigStoreProvider.configStore
    private var retryLoginCallback : AuthTokenProvider.Listener? = null
    private var loginService : GatewayApi? = null
    private var retryCount = 0

    /**
     * Sets the callback invoked when the gateway login fails and no further retry is made.
     *
     * @param retryLogin The listener to be notified when the login gives up.
     */
    fun setRetryLoginCallback(retryLogin: AuthTokenProvider.Listener) {
        this@GatewayAuthManager.retryLoginCallback = retryLogin
    }

    /**
     * Checks the expiry of the stored access token.
     *
     * @return `true` if the stored token can be read and expires within the next 60 seconds,
     * `false` otherwise.
     */
    override fun isReady(): Boolean {
        val token = tokenStorage.getString("KEY_ACCESS_TOKEN", "") ?: ""
        val parts = token.split(".")

        var claims: JwtClaims? = null
        try {
            val bytes = parts[1].decodeBase64()
            val json = bytes?.let { String(it.toByteArray(), Charsets.UTF_8) }
            claims = Gson().fromJson(json, JwtClaims::class.java)
        } catch (_: Exception) {
        }

        // A token that is missing, has no second dot-separated part or cannot be parsed leaves
        // claims null, so the method returns false and no exception escapes.
        return claims?.expireTime?.let {
            // Token expires within the next 60 seconds.
            it - DeviceUtils.currentTimeSeconds() <= 60
        } ?: false
    }

    /**
     * Retries the gateway login after a 5 second delay.
     *
     * After 5 attempts the retry count is reset and the retry callback is notified instead.
     */
    private suspend fun retryLoginWithDelay(): String {
        // After five delayed retries the count is reset to zero before the callback runs, so a
        // later failure starts a fresh round of five attempts.
        if (retryCount >= 5) {
            Timber.d("Gateway login retry attempt exceeded.")
            retryCount = 0
            retryLoginCallback?.onComplete()
            return ""
        }
        delay(5000L)
        retryCount++
        Timber.d("Retrying gateway login. Attempt: $retryCount")
        // This recursion means each retry runs inside the previous fetchToken call, and that outer
        // call returns the token obtained once the retry chain ends.
        return fetchToken()
    }

    fun initLoginService(apiHost: String) {
        loginService = createRetrofit(apiHost)
            .create(GatewayApi::class.java)
    }

    /**
     * An injected Retrofit instance takes priority and the host argument is ignored; only when
     * none was given is a client with 30-second timeouts built for that host.
     */
    private fun createRetrofit(s: String): Retrofit {
        return run {
            retrofit ?: run {
                val retrofitBuilder = Retrofit.Builder()
                val httpClientBuilder = OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(GdrGatewayUrlInterceptor())
                val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Timber.d(message) })
                logging.level = HttpLoggingInterceptor.Level.BASIC
                val httpClient = httpClientBuilder
                    .addInterceptor(logging)
                    .build()
                retrofitBuilder.client(httpClient)
                    .baseUrl(s)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
        }
    }

    /**
     * Logs in to the gateway with a new DPoP token and stores the returned access token.
     *
     * @return the access token, or an empty string if none was obtained.
     */
    override suspend fun fetchToken(): String {
        var token = ""

        val nowMillis = DeviceUtils.getNowMillis()

        val dpopTimeStamp = Timestamp(nowMillis)
        val dpopProof = Payload2(dpopTimeStamp)
        val payload = EnhancedPayload2(dpopProof)
        val json = Gson().toJson(payload)

        val dpopToken = DpopTokenGenerator.generateDpopToken(json, true)
        Timber.d("DPOP Token Generated")

        val bodyModel = LoginBodyModel2(nowMillis)
        val request = LoginBodyRequest(bodyModel)

        try {
            // A missing service is thrown and caught below, so calling fetchToken before
            // initLoginService still goes through the delayed retry path.
            val api = loginService ?: throw IllegalStateException("Api service is not available.")

            val response = api.login(dpopToken, request)
                ?: throw IllegalStateException("Api service is not available.")

            Timber.d("Gateway login response http code: ${response.code()}")

            if (response.isSuccessful) {
                token = response.body()?.data?.accessToken ?: ""
                // The body's token is stored even when it is empty, which overwrites any earlier
                // token with an empty string.
                tokenStorage.putString("KEY_ACCESS_TOKEN", token)
                // Reset retry count on success
                retryCount = 0
            } else {
                // If not successful, check if we should retry
                if (response.code() == 500) {
                    return retryLoginWithDelay()
                }
                retryCount = 0
                retryLoginCallback?.onComplete()
            }

        } catch (e: Exception) {
            Timber.e(e, "Error while refreshing token from Gateway.")
            // Network and parsing exceptions are retried like a 500 response, so each failure
            // waits 5 seconds before the next attempt.
            token = retryLoginWithDelay()
        }

        return token
    }

}
