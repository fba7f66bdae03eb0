/*
 * Declares the Retrofit endpoints the pairing flow calls. Remote lists are fetched from absolute
 * URLs that the caller supplies, and the patient, human, order, relationship and timezone calls
 * use relative paths under internal/api/v0. Every method is a suspend function returning Response,
 * so a non-2xx status comes back as a Response for the caller to check, while network failures
 * still throw. Calls typed Response<Void> parse no body, and callers read only the status and
 * error body.
 */
package com.dalrenia.biomobileplus.android.pairing.api

import com.dalrenia.biomobileplus.android.api.enums.BioAPI
import com.dalrenia.biomobileplus.android.api.enums.BioAPIType
import com.dalrenia.biomobileplus.android.api.retrofit.Retry
import com.dalrenia.biomobileplus.android.contactsupport.models.SupportIssueList
import com.dalrenia.biomobileplus.android.dashboard.models.GetMyPatientResponse
import com.dalrenia.biomobileplus.android.onboarding.api.models.GetDeviceRelationshipResponse
import com.dalrenia.biomobileplus.android.onboardingslides.models.OnboardingSlidesList
import com.dalrenia.biomobileplus.android.pairing.api.models.CreateOrderRequestModel
import com.dalrenia.biomobileplus.android.pairing.models.GetOrderResponse
import com.dalrenia.biomobileplus.android.pairing.models.ModifyOrderRequest
import com.dalrenia.biomobileplus.android.pairing.models.UpdateMyHumanRequest
import com.dalrenia.biomobileplus.android.pairing.models.UpdateOrderRequest
import com.dalrenia.biomobileplus.android.pairing.models.UpdateRelationshipRequestModel
import com.dalrenia.biomobileplus.android.pairing.selectdevice.SelectDeviceListResponse
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneListResponse
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientRequest
import com.dalrenia.biomobileplus.android.userinformation.model.CountryCodeList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PairingApi {

    @GET
    suspend fun getOnboardingSlidesList(@Url onBoardingSlidesUrl: String): Response<OnboardingSlidesList>

    @GET
    suspend fun getSupportIssueList(@Url issueListUrl: String): Response<SupportIssueList>

    @GET
    suspend fun getCountryCodeList(@Url countryCodeListUrl: String): Response<CountryCodeList>

    @GET
    suspend fun getSelectDeviceList(@Url selectDeviceListUrl: String): Response<SelectDeviceListResponse>

    /**
     * A leading slash resolves the path against the host root, which discards any path segment of
     * the base URL.
     */
    @PATCH("/internal/api/v0/patients/@me")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun updateMyPatient(@Body data: UpdatePatientRequest): Response<Void>

    @PATCH("/internal/api/v0/humans/@me")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun updateMyHuman(@Body updateMyHumanRequest: UpdateMyHumanRequest): Response<Void>

    /**
     * All three query values are non-null Strings, so every request carries patient_id, device_id
     * and device_type.
     */
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    @Retry
    @GET("/internal/api/v0/orders")
    suspend fun getOrder(
        @Query("patient_id") patientId: String,
        @Query("device_id") deviceId: String,
        @Query("device_type") deviceType: String
    ): Response<GetOrderResponse>

    /**
     * Without a leading slash, this path resolves relative to the base URL's own path. The
     * relationship_type value is URL-encoded into its segment.
     */
    @PUT("internal/api/v0/humans/@me/relationships/{relationship_type}")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun updateMyRelationship(
        @Path("relationship_type") relationshipType: String,
        @Body data: UpdateRelationshipRequestModel
    ): Response<Void>

    @HTTP(path = "internal/api/v0/humans/@me/relationships/{relationship_type}", method = "DELETE", hasBody = true)
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun updateMyRelationshipByUnPairing(
        @Path("relationship_type") relationshipType: String,
        @Body data: UpdateRelationshipRequestModel
    ): Response<Void>

    @GET("/internal/api/v0/patients/@me")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun getMyPatient(): Response<GetMyPatientResponse>
    @PATCH("/internal/api/v0/orders/{order_id}")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun updateOrder(
        @Path("order_id") orderId: String,
        @Body updateOrderRequest: UpdateOrderRequest
    ): Response<Void>

    @POST("internal/api/v0/orders")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun createOrder(@Body model: CreateOrderRequestModel): Response<Void>

    /**
     * This uses the same path as getMyPatient, and only the added bioId query parameter tells the
     * two requests apart.
     */
    @GET("/internal/api/v0/patients/@me")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun getMyPatientWithBioId(@Query("bioId") bioId: String): Response<GetMyPatientResponse>

    @GET("/internal/api/v0/timezones")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun getTimezoneList(): Response<TimezoneListResponse>

    /**
     * Both path values are URL-encoded into their segments, so an ID containing a slash stays
     * within a single segment.
     */
    @PATCH("/internal/api/v0/orders/{order_id}/devices/{bio_id}")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun modifyOrder(
        @Path("order_id") orderId:String,
        @Path("bio_id") bioId: String,
        @Body data: ModifyOrderRequest
    ) : Response<Void>

    /**
     * The response has no body, so the outcome is read from the status code alone.
     */
    @GET("/internal/api/v0/orders/devices/{bio_id}/verify")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun verifyBioIdWithOrder(@Path("bio_id") bioId: String): Response<Void>

    @GET("internal/api/v0/humans/@me/relationships/devices/{device_id}")
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    suspend fun getDeviceRelationship(
        @Path("device_id") deviceId: String
    ): Response<GetDeviceRelationshipResponse>
}
