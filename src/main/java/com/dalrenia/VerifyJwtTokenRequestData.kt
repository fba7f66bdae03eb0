/*
 * Gson body holding the device JWT and a time drift offset in seconds, with a timezone offset that
 * defaults to 0.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class VerifyJwtTokenRequestData(
    @field:SerializedName("deviceJwt") private val deviceJwt: String,
    @field:SerializedName("timeDriftOffsetSeconds") private val timeDriftOffsetSeconds: Long,
    @field:SerializedName("timeDriftOffsetTimezone") private val timeDriftOffsetTimezone: Int = 0
)
