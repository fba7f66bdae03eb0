/*
 * Gson request body that nests the reprovision confirmation under a "data" key.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ConfirmDeviceReprovisionRequest(
    @SerializedName("data")
    private val data: ConfirmDeviceReprovisionData
)
