/*
 * The Kotlin property is named updateOrderData, but Gson writes and reads it under the JSON key
 * data.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class UpdateOrderRequest(
    @SerializedName("data")
    val updateOrderData: UpdateOrderData
)
