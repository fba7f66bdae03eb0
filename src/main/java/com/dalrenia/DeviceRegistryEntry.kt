/*
 * Gson model holding a data object and an untyped errors list.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class DeviceRegistryEntry(
    @SerializedName("data") var data: JsonApiData,
    @SerializedName("errors") var errors: List<Any>
)
