/*
 * Gson request body that pairs gateway attributes with a type defaulting to "Gateway".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class RegisterGatewayData(
    @SerializedName("attributes")
    private val attribute: RegisterGatewayAttribute,
    @SerializedName("type")
    private val type: String = "Gateway"
)
