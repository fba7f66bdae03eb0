/*
 * Gson model of a login reply: the token payload under data and an untyped errors list.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    val data: TokenPayload,
    @SerializedName("errors")
    val errors: List<Any>
)
