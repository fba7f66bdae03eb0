/*
 * Gson wrapper for user data under "data"; it prints as User(...).
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class UserResponse(

        @SerializedName("data")
        val data: UserData
) {
    override fun toString(): String = "User(data=$data)"
}
