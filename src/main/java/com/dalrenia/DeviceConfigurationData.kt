/*
 * Gson model mapping the JSON keys id, type and attributes, with attributes parsed as a nested
 * DeviceConfigurationAttributes.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class DeviceConfigurationData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: DeviceConfigurationAttributes
)
