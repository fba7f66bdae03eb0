/*
 * Reprovision request data of type "DeviceReprovision"; attributes default to a bare Any with no
 * fields.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class InitiateDeviceReprovisionData(
    @SerializedName("type")
    val type: String = "DeviceReprovision",

    @SerializedName("attributes")
    val attributes: Any = Any()
)
