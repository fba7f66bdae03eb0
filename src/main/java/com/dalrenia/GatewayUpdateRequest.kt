package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * Gateway update body: "data" holds the gateway's current facts.
 */
data class GatewayUpdateRequest(
    @SerializedName("data") val data: GatewayUpdateAttributes
)

/**
 * [gatewayInfo] is the JSON text of [DeviceUtils.gatewayInfo].
 */
data class GatewayUpdateAttributes(
    @SerializedName("gatewayInfo") val gatewayInfo: String
)
