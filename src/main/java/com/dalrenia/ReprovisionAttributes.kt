/*
 * Gson model with mutable sessionId and serverEcdhKeyB64 JSON fields.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ReprovisionAttributes(
    @SerializedName("sessionId")
    var sessionId: String,
    @SerializedName("serverEcdhKeyB64")
    var serverEcdhKeyB64: String
)
