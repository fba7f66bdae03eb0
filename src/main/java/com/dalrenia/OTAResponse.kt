/*
 * Gson envelope that unwraps an OTA response's data field.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class OTAResponse(
    @SerializedName("data") val data: OtaData
)
