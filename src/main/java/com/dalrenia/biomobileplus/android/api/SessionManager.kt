/*
 * Obtains a gateway access token by sending a login request signed with a DPoP token, stores the
 * token in the auth preferences, and retries on failure. isTokenExpired decodes the stored JWT
 * payload and treats the token as expired within 60 seconds of its expiry time.
 * doLoginOrRefreshToken and retryGatewayLogin call each other and share loginRetryAttempts, so a
 * 500 response, an exception or a failed store triggers up to five more attempts spaced 5 seconds
 * apart. The registered IRetryLogin is told of the final success or failure.
 */
package com.dalrenia.biomobileplus.android.api

import com.dalrenia.biomobileplus.android.api.interfaces.IRetryLogin
import com.dalrenia.biomobileplus.android.api.model.AccessTokenDetailModel
import com.dalrenia.biomobileplus.android.api.model.EnhancedPayload
import com.dalrenia.biomobileplus.android.api.model.LoginBodyModel
import com.dalrenia.biomobileplus.android.api.model.LoginBodyRequest
import com.dalrenia.biomobileplus.android.api.model.Payload
import com.dalrenia.biomobileplus.android.api.model.Timestamp
import com.dalrenia.biomobileplus.android.onboarding.api.RefreshTokenService
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel
import com.dalrenia.biomobileplus.android.utils.CipherUtils
import com.dalrenia.biomobileplus.android.utils.Utils
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.delay

import okio.ByteString.Companion.decodeBase64

import timber.log.Timber

import kotlin.text.Charsets

class SessionManager @Inject constructor(
    private val refreshTokenService: RefreshTokenService,
    private val mGCPAuthPreferenceModel: GCPAuthPreferenceModel,
) {

    /**
     * Null until registerGatewayLoginFailureCallback runs; any outcome reported before then is
     * dropped by the ?. calls.
     */
    private var mRetryLogin: IRetryLogin? = null
    /**
     * Counts retries in the current chain and is reset to 0 on success and on every failure
     * notice, so each new chain again gets five retries.
     */
    private var loginRetryAttempts = 0

    fun isTokenExpired(): Boolean {
        val accessTokenDetailModel =
            parseAccessToken(mGCPAuthPreferenceModel.accessToken.get())
        // Both times are in seconds; for example, expireTime 1000 and now 950 give 50 ≤ 60, so the
        // token counts as expired. A missing or unparseable token yields null and also counts as
        // expired.
        return accessTokenDetailModel == null || (accessTokenDetailModel.expireTime - Utils.currentTimeSeconds()) <= TOKEN_EXPIRE_OFFSET
    }

    private fun onGatewayLoginFailure() {
        mRetryLogin?.onGatewayLoginFailure()
    }

    private fun onGatewayLoginSuccess() {
        mRetryLogin?.onGatewayLoginSuccess()
    }

    suspend fun doLoginOrRefreshToken(): String {
        var accessToken = ""
        val currentTime = Utils.currentTimeMillis()
        val payload = Payload(Timestamp(currentTime))
        // This payload carries the method and path of the login call plus the same timestamp sent
        // in the request body, and the DPoP token is generated over it.
        val enhancedPayload = EnhancedPayload("POST /internal/api/v0/gateways:login", payload)
        val enhancedPayloadJson = Gson().toJson(enhancedPayload)
        val dpopToken = CipherUtils.generateDPOPToken(
            mGCPAuthPreferenceModel,
            enhancedPayloadJson,
            true,
        )
        Timber.d("DPOP Token Generated")
        val request = LoginBodyRequest(
            LoginBodyModel(
                timestamp = currentTime,
            ),
        )
        try {
            val response = refreshTokenService.refreshToken(
                dpopToken,
                request,
            )
            Timber.d("Gateway login response http code: ${response.code()}")
            if (response.isSuccessful) {
                // A successful response with no body or no data yields an empty token, which is
                // still stored and reported as success.
                accessToken = response.body()?.data?.accessToken ?: ""
            } else if (response.code() == 500) {
                // The token from a retried call is stored by that call itself; this call returns
                // the token that the retry obtained.
                return retryGatewayLogin()
            } else {
                // Other non-success codes are not retried; the counter resets, the failure
                // callback fires, and an empty string is returned.
                notifyLoginFailure()
                return accessToken
            }
        } catch (e: Exception) {
            Timber.e(e, "Error while refreshing token from Gateway.")
            return retryGatewayLogin()
        }
        // Storing the token is also guarded, so if the store throws, the whole login is retried
        // instead of returning an unsaved token.
        return try {
            mGCPAuthPreferenceModel.accessToken.set(accessToken)
            loginRetryAttempts = 0
            onGatewayLoginSuccess()
            accessToken
        } catch (e: Exception) {
            Timber.e(e, "Error while refreshing token from Gateway.")
            retryGatewayLogin()
        }
    }

    private suspend fun retryGatewayLogin(): String {
        if (loginRetryAttempts < 5) {
            // Each retry is a full new login with a fresh timestamp and DPoP token. That allows at
            // most six requests in all, with about 25 seconds of waiting.
            delay(5000L)
            loginRetryAttempts++
            Timber.d("Retrying gateway login. Attempt: $loginRetryAttempts")
            return doLoginOrRefreshToken()
        } else {
            Timber.d("Gateway login retry attempt exceeded.")
            notifyLoginFailure()
            return ""
        }
    }

    private fun notifyLoginFailure() {
        loginRetryAttempts = 0
        onGatewayLoginFailure()
    }

    // Decodes the payload section of the JWT access token
    private fun parseAccessToken(accessToken: String?): AccessTokenDetailModel? {
        return try {
            // Takes the middle segment of header.payload.signature. A token with no dot throws
            // here and becomes null below. An invalid base64 payload makes body null, and Gson
            // returns null for null input.
            val body = accessToken.orEmpty().split(".")[1].decodeBase64()
                ?.let { String(it.toByteArray(), Charsets.UTF_8) }
            Gson().fromJson(body, AccessTokenDetailModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun registerGatewayLoginFailureCallback(retryLogin: IRetryLogin) {
        // Replaces any earlier callback, so only one listener is kept.
        this.mRetryLogin = retryLogin
    }

    companion object {
        private const val TOKEN_EXPIRE_OFFSET = 60
    }
}
