/*
 * Gson request body for a bio ID JWT, naming gateway type, permission level and a clock drift
 * offset in seconds.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GetBioIdJwtTokenRequestData(
    @SerializedName("gatewayType")
    val gatewayType: String,

    @SerializedName("permissionRequestLevel")
    val permissionRequestLevel: String,

    @SerializedName("timeDriftOffsetSeconds")
    val timeDriftOffsetSeconds: Long,

    @SerializedName("timeDriftOffsetTimezone")
    val timeDriftOffsetTimezone: Int = 0
)
