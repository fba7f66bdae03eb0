/*
 * Retrofit endpoints for creating the user's human record and reading it back, both returning the
 * raw HTTP response so callers inspect status codes themselves.
 */
package com.dalrenia.biomobileplus.android.onboarding.api

import com.dalrenia.biomobileplus.android.api.enums.BioAPI
import com.dalrenia.biomobileplus.android.api.enums.BioAPIType
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanRequest
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanResponse
import com.dalrenia.biomobileplus.android.onboarding.api.models.GetMyHumanResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface OnboardingApi {

    /**
     * This path has no leading slash, so it resolves against the base URL's path, while the paths
     * starting with a slash replace that path.
     */
    @POST("internal/api/v0/humans")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun createHuman(@Body createHumanRequest: CreateHumanRequest): Response<CreateHumanResponse>

    @GET("/internal/api/v0/humans/@me")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun getMyHuman(): Response<GetMyHumanResponse>
}
