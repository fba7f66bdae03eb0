/*
 * Declares the device-registry HTTP calls as Retrofit suspend functions that return Response, so
 * callers check the status themselves. Calls are grouped by DeviceProfileType: GDR_WEARABLE covers
 * device, activation, token, file and OTA calls; GDR_GATEWAY covers gateway registration, ping,
 * scan results and most user calls; plain GDR covers only service discovery. getDeviceByUrl and
 * downloadFile have no profile and take a full URL. A Response<Void> return means only the status
 * code is used.
 */
package com.dalrenia

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service for the device registry. DeviceProfileAnnotation picks the target profile per call, and
 * RetryPolicyAnnotation marks calls that get retried.
 */
internal interface DeviceApi {
    /**
     * confirmReprovision posts to this same path with a :confirm suffix and its own request and
     * response types.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @POST("/internal/api/v0/devices/{device_id}/reprovisions")
    @RetryPolicyAnnotation
    suspend fun reprovisionDevice(
        @Path("device_id") deviceId: String,
        @Body request: InitiateDeviceReprovisionRequest,
    ): Response<InitiateDeviceReprovisionResponse>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @POST("/internal/api/v0/gateways")
    suspend fun createGateway(@Body request: RegisterGatewayRequest): Response<Any>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @PUT("/internal/api/v0/users")
    suspend fun createUser(@Body createUser: CreateUser): Response<DeviceRegistryEntry>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @RetryPolicyAnnotation
    @POST("/internal/api/v0/devices/{device_id}/audit_logs")
    suspend fun postDeviceAuditLog(
        @Path("device_id") deviceId: String,
        @Body request: AuditLoggingRequest,
    ): Response<Void>

    /**
     * Keyed by bio_id rather than device_id, like the last-sync, activation-order and
     * activation-allowed lookups.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @POST("/internal/api/v0/device_status/{bio_id}/activate")
    suspend fun activateDevice(
        @Path("bio_id") bioId: String,
        @Body updateActivationTimeStampRequest: UpdateActivationTimeStampRequest,
    ): Response<Void>

    /**
     * Sets count = 3 on the retry annotation, while the other retried calls use its default.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @RetryPolicyAnnotation(count = 3)
    @GET("/internal/api/v0/devices/device-activity/{bio_id}/last_sync_timestamp")
    suspend fun getLastSyncTimestamp(@Path("bio_id") bioId: String): Response<CloudLastSyncTimeResponse>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @RetryPolicyAnnotation
    @GET("/internal/api/v0/orders/devices/{bio_id}/activation")
    suspend fun getActivationOrder(@Path("bio_id") bioId: String): Response<ActivationStatusResponse>

    @GET
    suspend fun getDeviceByUrl(@Url url: String): Response<DeviceRegistryEntry>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @RetryPolicyAnnotation
    @POST("/internal/api/v0/users/{user_id}/tokens")
    suspend fun createUserToken(
        @Path("user_id") userId: Long,
        @Body request: GetBioIdJwtTokenRequest
    ): Response<GetBioIdJwtTokenResponse>

    /**
     * The :verify suffix is part of the path, and the result shows only in the status code because
     * the body is Void.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @RetryPolicyAnnotation
    @POST("/internal/api/v0/users/{user_id}/tokens:verify")
    suspend fun verifyUserToken(
        @Path("user_id") userId: Long,
        @Body request: VerifyJwtTokenRequest
    ): Response<Void>

    /**
     * Each entry in options becomes a query parameter.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR)
    @RetryPolicyAnnotation
    @GET("/service-discovery")
    suspend fun getServiceDiscovery(@QueryMap options: Map<String, String>): Response<GetServiceDiscoveryResponse>

    /**
     * postGenericFile sends the same body to the same path without the retry annotation.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @RetryPolicyAnnotation
    @POST("/internal/api/v0/generic_files")
    suspend fun uploadGenericFile(
        @Body genericFileOffload: GenericFileOffload
    ): Response<Void>

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @POST("/internal/api/v0/generic_files")
    suspend fun postGenericFile(
        @Body genericFileOffload: GenericFileOffload
    ): Response<Void>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @RetryPolicyAnnotation
    @POST("/internal/api/v0/devices/{device_id}/reprovisions:confirm")
    suspend fun confirmReprovision(
        @Path("device_id") deviceId: String,
        @Body request: ConfirmDeviceReprovisionRequest,
    ): Response<ConfirmDeviceReprovisionResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. The response body may be null.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @GET("internal/api/v0/devices/configuration")
    suspend fun getDeviceConfiguration(
        @Query("bio_id") bioId: String,
        @Query("client_id") clientId: String,
    ): Response<DeviceConfiguration?>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @POST("/internal/api/v0/gateways/{gateway_id}/scan_results")
    suspend fun postScanResults(@Path("gateway_id") gatewayId: String, @Body request: ScanResultsRequestModel): Response<Void>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @POST("/internal/api/v0/gateways/{gateway_id}/ping")
    suspend fun pingGateway(@Path("gateway_id") gatewayId: String, @Body request: HeartBeatPingRequest): Response<Void>

    /**
     * The user and the relationship type are both path segments, and the type is passed as
     * relationShipType.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @PUT("/internal/api/v0/users/{user_id}/relationships/{relationship_type}")
    suspend fun updateUserRelationship(
        @Path("user_id") userId: String,
        @Path("relationship_type") relationShipType: String,
        @Body request: UserRelationshipRequest
    ): Response<Void>

    /**
     * The bioId argument fills the user_id segment. getStaticUser passes the same argument under a
     * static/ prefix.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @GET("/internal/api/v0/users/{user_id}")
    suspend fun getUser(@Path("user_id") bioId: String): Response<GetUserResponse>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @GET("/internal/api/v0/users/static/{user_id}")
    suspend fun getStaticUser(@Path("user_id") bioId: String): Response<GetUserResponse>

    /**
     * Uses the same path as getDevice, differing only in its GDR_GATEWAY profile.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_GATEWAY)
    @GET("/internal/api/v0/devices/{device_id}")
    suspend fun getGatewayDevice(@Path("device_id") deviceId: String): Response<DeviceRegistryEntry>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @GET("/internal/api/v0/devices/{device_id}")
    suspend fun getDevice(@Path("device_id") deviceId: String): Response<DeviceRegistryEntry>

    /**
     * Like getDeviceConfiguration, this path has no leading slash and resolves relative to the
     * base URL's path.
     */
    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @PUT("internal/api/v0/devices/{device_id}/sync-timestamp")
    suspend fun updateDeviceSyncTimestamp(
        @Path("device_id") deviceId: String,
        @Body updateSyncTimeStampRequest: UpdateSyncTimestampRequest
    ): Response<Void>

    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    @GET("/internal/api/v0/devices/{bio_id}/activation_allowed")
    suspend fun checkActivationAllowed(@Path("bio_id") bioId: String): Response<Void>

    @GET("/internal/api/v0/otas/device_ids/{device_id}/platform_versions/{platform_version}")
    @DeviceProfileAnnotation(DeviceProfileType.GDR_WEARABLE)
    suspend fun getPlatformVersion(
        @Path("device_id") deviceId: String,
        @Path("platform_version")
        platformVersion: String
    ): Response<OTAResponse>
}
