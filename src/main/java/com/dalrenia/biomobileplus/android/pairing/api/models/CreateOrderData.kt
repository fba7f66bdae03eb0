/*
 * Wraps the order attributes with a type tag, and Gson writes attributeData under the key
 * attributes.
 */
package com.dalrenia.biomobileplus.android.pairing.api.models

import com.google.gson.annotations.SerializedName

data class CreateOrderData(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributeData: CreateOrderAttributes
)
