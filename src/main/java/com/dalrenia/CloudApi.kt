/*
 * Declares the suspend calls made to the cloud: status uploads, device and gateway registration,
 * configuration and session lookups, and file downloads. activateGateway and updateGateway are
 * default methods that build their bodies from DeviceUtils and route through the matching
 * sendGatewayRequest overload, so implementers supply only the two overloads.
 */
package com.dalrenia

import com.google.gson.JsonObject

import kotlin.Pair

import okhttp3.ResponseBody

interface CloudApi {
    suspend fun updateStatus(statusUpdate: GenericFileOffload,skipAuth:Boolean = false): Pair<Boolean,Int>
    suspend fun registerDevice(
        deviceId: String,
        serialNumber:String
    ): FirmwareUpdateState
    /**
     * The activation info is sent in its toString() form, under the data type
     * "GatewayDeviceActivation".
     */
    suspend fun activateGateway(serialNumber: String) = sendGatewayRequest(
        serialNumber,
        GatewayActivationRequest(
            GatewayActivationData(
                GatewayActivationAttributes(DeviceUtils.activationInfo().toString()),
                "GatewayDeviceActivation"
            )
        )
    )
    suspend fun updateGateway(serialNumber: String) = sendGatewayRequest(
        serialNumber,
        GatewayUpdateRequest(GatewayUpdateAttributes(DeviceUtils.gatewayInfo()))
    )
    suspend fun sendGatewayRequest(serialNumber: String, request: GatewayActivationRequest): Boolean
    suspend fun sendGatewayRequest(serialNumber: String, request: GatewayUpdateRequest): Boolean
    suspend fun getLatestSession(): Pair<Long, String?>
    suspend fun fetchConfiguration(serialNumber: String,type:String): DeviceConfiguration
    suspend fun fetchWithKey(hubSerial:String): ResponseBody

    /**
     * Streams the file at [url], e.g. a firmware image's signed URL; null when it cannot be had.
     */
    suspend fun downloadResponse(url: String): ResponseBody?
    suspend fun getServiceDiscovery(serialNumber: String? = null,iotDomain: String? = null): JsonObject

}
