/*
 * Gson model holding the access token string under the key accessToken.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

data class AccessTokenData (
    @SerializedName("accessToken")
    val accessToken: String
)
