/*
 * Gson-mapped wrapper that nests heartbeat ping data under the "data" key.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class HeartBeatPingRequest(
    @SerializedName("data")
    val data: HeartBeatPingData
)
