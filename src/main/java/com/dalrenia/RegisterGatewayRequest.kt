/*
 * Gson request body that nests gateway registration data under the JSON field "data".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class RegisterGatewayRequest(
        @SerializedName("data")
        private val data: RegisterGatewayData,
) {
    override fun toString(): String {
        return "RegisterGatewayRequest(data=$data)"
    }
}
