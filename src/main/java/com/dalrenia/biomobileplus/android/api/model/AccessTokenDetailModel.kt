/*
 * Gson model mapping gid, iat and exp; iat and exp go through DoubleToLongTypeAdapter, so 1.7E9
 * parses as 1700000000.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

internal data class AccessTokenDetailModel(
    @SerializedName("gid")
    val gatewayId: String,

    @SerializedName("iat")
    @JsonAdapter(DoubleToLongTypeAdapter::class)
    val startTime: Long,

    @SerializedName("exp")
    @JsonAdapter(DoubleToLongTypeAdapter::class)
    val expireTime: Long
)
