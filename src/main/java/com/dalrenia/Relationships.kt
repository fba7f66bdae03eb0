package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * Gson model whose "user" key maps to a UserResponse.
 */
data class Relationships(
    @SerializedName("user") val user: UserResponse
)
