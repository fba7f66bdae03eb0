/*
 * Gson model that wraps the reprovision data held under the "data" key.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

internal data class InitiateDeviceReprovisionResponse(
    @SerializedName("data")
    var reprovisionData: ReprovisionData
)
