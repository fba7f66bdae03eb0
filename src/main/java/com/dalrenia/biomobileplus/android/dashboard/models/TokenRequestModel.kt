/*
 * Gson request body pairing a TokenData payload under "data" with a "type" string.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class TokenRequestModel(
    @SerializedName("data")
    val requestData: TokenData,
    @SerializedName("type")
    val type: String
)
