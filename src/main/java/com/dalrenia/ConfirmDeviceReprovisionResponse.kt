package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * This structure is the response to confirm device reprovision update to cloud.
 */

data class ConfirmDeviceReprovisionResponse(
    @SerializedName("data")
    var data: ConfirmReprovisionResponseData
)
