/*
 * Gson model for an accessToken field; toString prints the token itself under the label
 * AccessTokenData.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class TokenPayload(
    @SerializedName("accessToken")
    val accessToken: String
) {
    override fun toString(): String {
        return buildString {
            append("AccessTokenData(accessToken=")
            append(accessToken)
            append(')')
        }
    }
}
