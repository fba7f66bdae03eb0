/*
 * Gson response wrapper whose data field is nullable and defaults to null.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GetBioIdJwtTokenResponse(
    @SerializedName("data")
    val data: GetBioIdJwtTokenResponseData? = null
)
