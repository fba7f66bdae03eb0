package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * Body of the user lookup: the user record under "data", null when the id is unknown.
 */
internal data class GetUserResponse(
    @SerializedName("data") val data: GetUserData?
)
