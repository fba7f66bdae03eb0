/*
 * Gson model of a login reply: AccessTokenData under data, plus a list of Error.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    val data: AccessTokenData,
    @SerializedName("errors")
    val errors: List<Error> = emptyList()
)
