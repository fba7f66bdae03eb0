/*
 * Gson model for the device JWT; it stays null when the field is absent.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GetBioIdJwtTokenResponseData(
    @SerializedName("device_jwt")
    var deviceJwt: String? = null
)
