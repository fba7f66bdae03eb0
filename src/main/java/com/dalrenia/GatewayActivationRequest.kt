package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * Gateway activation body: "data" holds the activation facts and the request type.
 */
data class GatewayActivationRequest(
    @SerializedName("data") val data: GatewayActivationData
)

data class GatewayActivationData(
    @SerializedName("attributes") val attributes: GatewayActivationAttributes,
    @SerializedName("type") val type: String
)

/**
 * [activationInfo] is the JSON text of [DeviceUtils.activationInfo].
 */
data class GatewayActivationAttributes(
    @SerializedName("activationInfo") val activationInfo: String
)
