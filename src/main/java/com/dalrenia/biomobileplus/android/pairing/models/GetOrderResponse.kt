/*
 * Top level of the order response; its 'data' entry holds the order.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class GetOrderResponse(
    @SerializedName("data")
    val data: GetOrderData
)
