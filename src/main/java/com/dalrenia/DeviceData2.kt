/*
 * Gson model of one device record with four string fields mapped from JSON keys.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class DeviceData2(
        @SerializedName("type") private val type: String,
        @SerializedName("id") val id: String,
        @SerializedName("deviceType") val deviceType: String,
        @SerializedName("staticId") val staticId: String,
) {
    /**
     * The type field is private, so this output is one of the few places it shows.
     */
    override fun toString(): String =
        "DeviceData(type=$type, id=$id, deviceType=$deviceType, staticId=$staticId)"
}
