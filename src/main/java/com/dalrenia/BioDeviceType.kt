/*
 * Gson-mapped pairing of one device type with its sub-type names.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class BioDeviceType(
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("subDeviceTypes") val subDeviceTypes: List<String>
)
