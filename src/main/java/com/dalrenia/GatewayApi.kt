/*
 * Retrofit interface for the gateway login call, whose Response wrapper returns non-2xx codes
 * instead of throwing.
 */
package com.dalrenia

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GatewayApi {

    /**
     * This tag lets GdrGatewayUrlInterceptor swap in the GDR_GATEWAY base URL.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @POST("/internal/api/v0/gateways:login")
    suspend fun login(
        @Header("X-DPoP-Token") dpopToken: String,
        @Body loginBodyRequest: LoginBodyRequest
    ): Response<LoginResponse>

}
