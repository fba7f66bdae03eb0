/*
 * Combines client metadata and the registration code into the object that UpdateOrderRequest sends
 * under data.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class UpdateOrderData(
    @SerializedName("metadata")
    val metadata: MetaData,

    @SerializedName("orderData")
    val orderData: OrderData
)
