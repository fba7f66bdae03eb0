/*
 * Gson model of a response whose only mapped field is the "token" string.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class TokenResponseModel(
    @SerializedName("token")
    val token: String
)
