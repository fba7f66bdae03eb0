/*
 * Retrofit endpoint that posts a login body to the gateway login path to obtain a fresh token.
 */
package com.dalrenia.biomobileplus.android.onboarding.api

import com.dalrenia.biomobileplus.android.api.model.LoginBodyRequest
import com.dalrenia.biomobileplus.android.api.model.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshTokenService {

    @POST("/internal/api/v0/gateways:login")
    suspend fun refreshToken(@Header("X-DPoP-Token") dpopToken: String, @Body loginBodyRequest: LoginBodyRequest): Response<LoginResponse>
}
