/*
 * Retrofit endpoint that fetches service discovery settings and returns them wrapped in the raw
 * HTTP response.
 */
package com.dalrenia.biomobileplus.android.onboarding.api

import com.dalrenia.biomobileplus.android.api.enums.BioAPI
import com.dalrenia.biomobileplus.android.api.enums.BioAPIType
import com.dalrenia.biomobileplus.android.api.retrofit.Retry
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface GDRApi {

    @GET("/service-discovery")
    @BioAPI(BioAPIType.GDR)
    @Retry
    suspend fun getServiceDiscoveryConfig(@QueryMap options: Map<String, String>): Response<GDRResponse>
}
