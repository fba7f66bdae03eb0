/*
 * Gson-mapped device attributes: type, static id, manufacturer, brand, a nullable sync-completion
 * timestamp and a map of supplemental ids.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("deviceType")
    var deviceType: String,

    @SerializedName("staticId")
    var staticId: String,

    @SerializedName("manufacturer")
    var manufacturer: String,

    @SerializedName("brand")
    var brand: String,

    @SerializedName("syncCompleteTimestamp")
    var syncCompleteTimestamp: String?,

    @SerializedName("supplementalIds")
    var supplementalIds: Map<String, String>
)
