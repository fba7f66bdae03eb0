package com.dalrenia

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the serialized "timestamp" field name under shrinking.
 */
@Keep
data class UpdateActivationTimeStampAttributes(
    @SerializedName("timestamp")
    internal val timestamp: String,
)
