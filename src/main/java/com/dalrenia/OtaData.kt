/*
 * Gson model of an OTA record: only attributes is public, and type may be null.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

@Suppress("DataClassContainsFunctions")
data class OtaData(
    @field:SerializedName("id") private var id: String,
    @field:SerializedName("type") private var type: String?,
    @field:SerializedName("attributes") val attributes: OTAAttributes
)
