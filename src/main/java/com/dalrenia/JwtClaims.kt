/*
 * Gson model for token claims: a gateway ID plus issued-at and expiry times, each read through
 * DoubleToLongTypeAdapter so numeric JSON values fill Long fields.
 */
package com.dalrenia

import com.dalrenia.sdk.api.models.DoubleToLongTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class JwtClaims(@SerializedName("gid") val gatewayId: String,
                     @SerializedName("iat") @JsonAdapter(DoubleToLongTypeAdapter::class) val startTime: Long,
                     @SerializedName("exp") @JsonAdapter(DoubleToLongTypeAdapter::class) val expireTime: Long
) {
    override fun toString(): String =
        "AccessTokenDetailModel(gatewayId=$gatewayId, startTime=$startTime, expireTime=$expireTime)"
}
