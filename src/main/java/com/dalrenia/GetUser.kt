/*
 * Gson model holding a user data object and an untyped errors list.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GetUser(
    @SerializedName("data") var data: UserData,
    @SerializedName("errors") var errors: List<Any>
)
