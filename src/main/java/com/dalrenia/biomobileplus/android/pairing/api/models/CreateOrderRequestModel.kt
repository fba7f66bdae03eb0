/*
 * Top-level body for PairingApi.createOrder, which nests the order under a data key.
 */
package com.dalrenia.biomobileplus.android.pairing.api.models

import com.google.gson.annotations.SerializedName

data class CreateOrderRequestModel(
    @SerializedName("data")
    val data: CreateOrderData
)
