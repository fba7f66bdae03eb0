/*
 * Gson model carrying only an endpoint string under the key endpoint.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

data class GenericDPoPTokenModel (
    @SerializedName("endpoint")
    val endpoint : String
)
