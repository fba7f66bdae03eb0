/*
 * Gson request body that wraps a VerifyJwtTokenRequestData under the data key.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class VerifyJwtTokenRequest(
    @SerializedName("data") val data: VerifyJwtTokenRequestData
)
