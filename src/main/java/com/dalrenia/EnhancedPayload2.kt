/*
 * Wraps a payload for Gson with a fixed login endpoint; the private constructor stops callers
 * choosing another endpoint.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class EnhancedPayload2 private constructor(
    @SerializedName("endpoint") private val endpoint: String,
    @SerializedName("payload") val payload: Payload2
) {
    constructor(payload: Payload2) : this("POST /internal/api/v0/gateways:login", payload)

    override fun toString(): String = "EnhancedPayload(endpoint=$endpoint, payload=$payload)"
}
