/*
 * Device reference inside the order attributes, serialized by Gson as an object with type and id.
 */
package com.dalrenia.biomobileplus.android.pairing.api.models

import com.google.gson.annotations.SerializedName

data class DeviceData(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: String
)
