/*
 * Gson model of activation dates keyed by string, where each date may be null.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class DeviceActivation(
    @SerializedName("deviceActivationDates")
    val deviceActivationDates: Map<String, String?> = emptyMap()
)
