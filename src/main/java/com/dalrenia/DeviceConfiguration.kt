/*
 * Gson model wrapping the configuration payload found under the response's "data" key.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class DeviceConfiguration(
    @SerializedName("data")
    val data: DeviceConfigurationData
)
