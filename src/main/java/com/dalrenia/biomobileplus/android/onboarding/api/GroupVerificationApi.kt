/*
 * Retrofit endpoint that checks a group registration code by requesting client configurations for
 * it.
 */
package com.dalrenia.biomobileplus.android.onboarding.api

import com.dalrenia.biomobileplus.android.api.enums.BioAPI
import com.dalrenia.biomobileplus.android.api.enums.BioAPIType
import com.dalrenia.biomobileplus.android.onboarding.models.GetRegisterClient
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GroupVerificationApi {

    @GET("/internal/api/v0/clients/configurations")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun verifyGroupRegistrationCode(@Query("code") registrationCode: String): Response<GetRegisterClient>
}
