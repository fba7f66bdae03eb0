package com.dalrenia

import com.dalrenia.biomobileplus.android.api.retrofit.RetryCallAdapterFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * The SDK's cloud client: [CloudApi] and the device calls of the engine over the Retrofit
 * [DeviceApi]. Each call goes to the host of its device profile (GdrGatewayUrlInterceptor) with the
 * gateway access token (AuthorizationInterceptor2, TokenAuthenticator); a failed call reads as a
 * failure, never as an exception.
 */
internal class CloudApiClient(
    apiHost: String,
    val authManager: GatewayAuthManager
) : CloudApi {

    /**
     * Interceptors run in the order they were added, so the host is rewritten and the token
     * attached before the logging interceptor sees the request. The authenticator answers only 401
     * responses. Connect, read and write each time out after 30 s.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(GdrGatewayUrlInterceptor())
        .addInterceptor(AuthorizationInterceptor2(authManager))
        .authenticator(TokenAuthenticator(authManager))
        .addInterceptor(HttpLoggingInterceptor { message -> Timber.d(message) }
            .apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    /**
     * Retrofit rejects a base URL that does not end in '/', so "host/api" becomes "host/api/"; the
     * gateway PUT below relies on that slash too.
     */
    private val baseUrl = if (apiHost.endsWith("/")) apiHost else "$apiHost/"

    private val deviceApi: DeviceApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addCallAdapterFactory(RetryCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DeviceApi::class.java)

    /** Runs one call; a network failure reads as null. */
    private suspend fun <T> call(name: String, block: suspend () -> Response<T>): Response<T>? =
        try {
            // An HTTP error code is not an exception: it comes back as a Response with that code.
            // Only a thrown failure reads as null.
            block().also { Timber.d("$name => ${it.code()}") }
        } catch (e: Exception) {
            Timber.e(e, "$name failed")
            null
        }

    override suspend fun updateStatus(statusUpdate: GenericFileOffload, skipAuth: Boolean): Pair<Boolean, Int> {
        val response = call("Generic file offload") {
            // skipAuth picks postGenericFile over uploadGenericFile; both get the same body.
            if (skipAuth) deviceApi.postGenericFile(statusUpdate) else deviceApi.uploadGenericFile(statusUpdate)
        }
        // -1 stands for no response at all, which no HTTP status can be.
        return Pair(response?.isSuccessful == true, response?.code() ?: -1)
    }

    /** Asks for the firmware offered to [deviceId] on [serialNumber], its platform version. */
    override suspend fun registerDevice(deviceId: String, serialNumber: String): FirmwareUpdateState {
        // A network failure is UpdateUnavailable. It is not UpdateNotRequired, so callers can tell
        // "could not ask" from "nothing newer".
        val response = call("Firmware check") { deviceApi.getPlatformVersion(deviceId, serialNumber) }
            ?: return FirmwareUpdateState.UpdateUnavailable
        val body = response.body()
        return when {
            response.isSuccessful && body != null ->
                if (body.data.attributes.platformVersion.stripDeviceIdSuffix() == serialNumber.stripDeviceIdSuffix()) {
                    FirmwareUpdateState.UpdateNotRequired
                } else {
                    FirmwareUpdateState.FirmwareUpdateAvailable(body)
                }
            // 204 and 404 mean the cloud has nothing to offer. Any other non-2xx, or a 2xx without
            // a body, is UpdateUnavailable.
            response.code() == 204 || response.code() == 404 -> FirmwareUpdateState.UpdateNotRequired
            else -> FirmwareUpdateState.UpdateUnavailable
        }
    }

    override suspend fun sendGatewayRequest(serialNumber: String, request: GatewayActivationRequest): Boolean =
        putGateway(serialNumber, request)

    override suspend fun sendGatewayRequest(serialNumber: String, request: GatewayUpdateRequest): Boolean =
        putGateway(serialNumber, request)

    /** Gateway activation and update both go to the gateway's own record. */
    private fun putGateway(serialNumber: String, body: Any): Boolean = try {
        // This is built by hand rather than through DeviceApi. It still goes through httpClient,
        // so the host rewrite, token and authenticator apply.
        val request = Request.Builder()
            .url("${baseUrl}internal/api/v0/gateways/$serialNumber")
            .put(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        // execute() runs synchronously on the calling thread, and use closes the response. Only
        // IOException is caught; anything else reaches the caller.
        httpClient.newCall(request).execute().use { it.isSuccessful }
    } catch (e: IOException) {
        Timber.e(e, "Gateway request failed")
        false
    }

    /** Creates the user this hub uploads as: its id, and its type as the cloud reports it. */
    override suspend fun getLatestSession(): Pair<Long, String?> {
        val data = call("Create user") { deviceApi.createUser(CreateUser()) }?.body()?.data
        // The id is -1 when the call failed, the body was empty or the id is not numeric; the type
        // is then null.
        return Pair(data?.id?.toLongOrNull() ?: -1L, data?.type)
    }

    override suspend fun fetchConfiguration(serialNumber: String, type: String): DeviceConfiguration {
        val response = call("Device configuration") { deviceApi.getDeviceConfiguration(serialNumber, type) }
        // Unlike most calls here, this one throws. Retrofit gives a null body for any non-2xx
        // answer, so those raise IOException with their code, or with null when there was no
        // response.
        return response?.body() ?: throw IOException("Device configuration not available (${response?.code()})")
    }

    override suspend fun fetchWithKey(hubSerial: String): ResponseBody =
        downloadResponse(hubSerial) ?: throw IOException("Nothing to download at $hubSerial")

    override suspend fun downloadResponse(url: String): ResponseBody? =
        call("Download") { deviceApi.downloadFile(url) }?.takeIf { it.isSuccessful }?.body()

    override suspend fun getServiceDiscovery(serialNumber: String?, iotDomain: String?): JsonObject {
        // Only non-null arguments become options; with both null, no option is sent.
        val options = buildMap {
            serialNumber?.let { put("deviceId", it) }
            iotDomain?.let { put("iotDomain", it) }
        }
        val body = call("Service discovery") { deviceApi.getServiceDiscovery(options) }?.body()
        // A failed call yields an empty JsonObject, never null, so callers must check for "data"
        // themselves.
        return Gson().toJsonTree(body ?: JsonObject()).asJsonObject
    }

    /** Service discovery for this hub's registration code; null when it can't be had. */
    suspend fun discoverGateway(regCode: String): GetServiceDiscoveryResponse? =
        call("Service discovery") { deviceApi.getServiceDiscovery(mapOf("regCode" to regCode)) }
            ?.takeIf { it.isSuccessful }?.body()

    /** Asks the cloud for a token the device accepts; null when there is none. */
    suspend fun getJwtToken(sessionId: Long, request: GetBioIdJwtTokenRequest): String? =
        call("Device token") { deviceApi.createUserToken(sessionId, request) }?.body()?.data?.deviceJwt

    /** Whether the cloud accepts the token the device holds. */
    suspend fun verifyJwtToken(sessionId: Long, request: VerifyJwtTokenRequest): Boolean =
        call("Verify device token") { deviceApi.verifyUserToken(sessionId, request) }?.isSuccessful == true

    /** Looks a bio id up, by its static id when [isStatic]; null when the cloud can't be reached. */
    suspend fun verifyBioId(serialNumber: String, isStatic: Boolean): Response<GetUserResponse>? =
        call("Verify bio id") {
            if (isStatic) deviceApi.getStaticUser(serialNumber) else deviceApi.getUser(serialNumber)
        }

    suspend fun registerGateway(request: RegisterGatewayRequest): Boolean =
        call("Register gateway") { deviceApi.createGateway(request) }?.isSuccessful == true

    /** Starts a re-provisioning: success, its session id and the server's key. */
    suspend fun initiateReprovisioning(deviceId: String): Triple<Boolean, String, String> {
        val attributes = call("Initiate reprovision") {
            deviceApi.reprovisionDevice(deviceId, InitiateDeviceReprovisionRequest(InitiateDeviceReprovisionData()))
        }?.body()?.reprovisionData?.reprovisionAttributes
        // Success means only that the attributes arrived. Missing strings then read as empty,
        // never null.
        return Triple(attributes != null, attributes?.sessionId ?: "", attributes?.serverEcdhKeyB64 ?: "")
    }

    /** Confirms a re-provisioning: success and the key id the cloud gives the device. */
    suspend fun confirmReprovisioning(deviceId: String, request: ConfirmDeviceReprovisionRequest): Pair<Boolean, String> {
        val dekId = call("Confirm reprovision") { deviceApi.confirmReprovision(deviceId, request) }
            ?.body()?.data?.attributes?.dekId
        // As above: an empty dekId string is returned only together with false.
        return Pair(dekId != null, dekId ?: "")
    }

    /** Stores the time the device's sync completed. */
    suspend fun markSyncComplete(deviceId: String, timestamp: String = DeviceUtils.formatNow()): Pair<Boolean, Int> {
        val response = call("Sync timestamp") {
            // The default timestamp is taken anew on each call, when the call is made.
            deviceApi.updateDeviceSyncTimestamp(deviceId, UpdateSyncTimestampRequest(TimeStampData(timestamp)))
        }
        return Pair(response?.isSuccessful == true, response?.code() ?: -1)
    }

    /** The cloud's last sync time of the bio id in seconds, null when unknown. */
    suspend fun getLastSyncTime(bioId: String): Long? =
        call("Last sync time") { deviceApi.getLastSyncTimestamp(bioId) }?.body()?.attributes?.lastSyncTimestamp
            ?.let { DeviceUtils.parseUtcDate(it)?.time }
            ?.let { TimeUnit.MILLISECONDS.toSeconds(it) }

    /** Whether the device's order allows activating it. */
    suspend fun isActivationAllowed(bioId: String): Boolean =
        call("Activation allowed") { deviceApi.checkActivationAllowed(bioId) }?.isSuccessful == true

    /** Tells the cloud the device was activated now. */
    suspend fun activateDevice(bioId: String): Boolean =
        call("Activate device") {
            deviceApi.activateDevice(
                bioId,
                UpdateActivationTimeStampRequest(
                    UpdateActivationTimeStampData(UpdateActivationTimeStampAttributes(DeviceUtils.formatNow()), "DeviceActivation")
                )
            )
        }?.isSuccessful == true

    /** Sends the gateway's heartbeat. */
    suspend fun pingGateway(gatewayId: String, request: HeartBeatPingRequest): Boolean =
        call("Heartbeat ping") { deviceApi.pingGateway(gatewayId, request) }?.isSuccessful == true
}
