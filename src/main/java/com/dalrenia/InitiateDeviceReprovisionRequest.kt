/*
 * Top-level request body wrapping reprovision data under the key "data".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class InitiateDeviceReprovisionRequest(
    @SerializedName("data")
    val data: InitiateDeviceReprovisionData
)
