/*
 * Declares the Retrofit calls the dashboard makes, all as suspend functions returning Response, so
 * callers check the status and body themselves. Calls tagged with BioAPI(GDR_SERVER_URL) use fixed
 * paths, while the calls marked @Url take a complete URL at call time. Bioreports come in steps: a
 * list of dates per id, then a file response for one id and date, then a raw streamed download by
 * URL. dischargeOrder returns Response<Void>, so only its status carries information.
 */
package com.dalrenia.biomobileplus.android.dashboard.api

import com.dalrenia.biomobileplus.android.api.enums.BioAPI
import com.dalrenia.biomobileplus.android.api.enums.BioAPIType
import com.dalrenia.biomobileplus.android.bioreport.models.BioReportFileResponse
import com.dalrenia.biomobileplus.android.bioreport.models.BioReportsListResponse
import com.dalrenia.biomobileplus.android.dashboard.models.ConversaReponseModel
import com.dalrenia.biomobileplus.android.dashboard.models.ConversaRequestModel
import com.dalrenia.biomobileplus.android.dashboard.models.DiscontinueMonitoringInfoListResponse
import com.dalrenia.biomobileplus.android.dashboard.models.GetTipsList
import com.dalrenia.biomobileplus.android.dashboard.models.TokenRequestModel
import com.dalrenia.biomobileplus.android.dashboard.models.TokenResponseModel

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DashboardApi {

    //region Get Discontinue Monitoring Info
    @GET
    suspend fun getDiscontinueMonitoringInfoList(@Url dischargeOrderInfoListUrl: String): Response<DiscontinueMonitoringInfoListResponse>
    //endregion

    @BioAPI(BioAPIType.GDR_SERVER_URL)
    @PUT("internal/api/v0/tokens")
    suspend fun getToken(@Body data: TokenRequestModel): Response<TokenResponseModel>

    /**
     * The token and chat paths have no leading slash, so Retrofit appends them to the base URL's
     * path. The discharge and bioreport paths start with "/" and resolve from the host root
     * instead. The chat body is a ConversaRequestModel, which puts a type and attributes under
     * "data".
     */
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    @POST("internal/api/v0/chats")
    suspend fun getConversaChatLink(@Body data: ConversaRequestModel): Response<ConversaReponseModel>

    //region Discharge Order
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    @POST("/internal/api/v0/discharge/@me:discharge")
    suspend fun dischargeOrder(): Response<Void>
    //endregion

    //region BioReports apis
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    @GET("/internal/api/v0/bioreports/{bio_id}/dates")
    suspend fun getBioReportDates(@Path("bio_id") bioId: String): Response<BioReportsListResponse>

    /**
     * bioId is substituted into the path and URL-encoded by Retrofit, and date is sent as the
     * "date" query parameter.
     */
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    @GET("/internal/api/v0/bioreports/{bio_id}")
    suspend fun getBioReportSignedUrl(@Path("bio_id") bioId: String, @Query("date") date:String) : Response<BioReportFileResponse>

    @Streaming
    @GET
    suspend fun downloadBioReport(@Url signedUrl: String) : Response<ResponseBody>
    //endregion

    @GET
    suspend fun getTipsList(@Url tipsUrl: String): Response<GetTipsList>
}
