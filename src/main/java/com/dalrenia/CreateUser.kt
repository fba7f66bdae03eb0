/*
 * Gson model wrapping CreateUserData under the JSON key data.
 */
package com.dalrenia

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateUser(
    @SerializedName("data")
    val data: CreateUserData = CreateUserData()
)
