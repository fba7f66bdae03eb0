/*
 * Gson model holding the activation status object read from the "data" key.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ActivationStatusResponse(
    @SerializedName("data")
    val data: ActivationStatusData
)
