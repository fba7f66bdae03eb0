/*
 * Gson model mapping the "name" and "device_settings" JSON keys; settings stay a raw string.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class DeviceConfigurationAttributes(
  @SerializedName("name") val name: String,
  @SerializedName("device_settings") val settings: String
)
