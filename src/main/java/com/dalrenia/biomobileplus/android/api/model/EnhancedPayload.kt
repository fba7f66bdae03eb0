/*
 * Gson model pairing an endpoint string with a Payload under the key payload.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

internal data class EnhancedPayload(
    @SerializedName("endpoint")
    val endpoint: String,

    @SerializedName("payload")
    val payload: Payload

)
