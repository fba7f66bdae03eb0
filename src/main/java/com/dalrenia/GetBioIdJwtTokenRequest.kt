/*
 * Gson request model nesting GetBioIdJwtTokenRequestData under JSON key data.
 */
package com.dalrenia

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetBioIdJwtTokenRequest(
    @SerializedName("data")
    val data: GetBioIdJwtTokenRequestData
)
