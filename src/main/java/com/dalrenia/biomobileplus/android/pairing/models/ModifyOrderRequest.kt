/*
 * Top-level request body that wraps ModifyOrderData under a single "data" key.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class ModifyOrderRequest(
    @SerializedName("data")
    val data: ModifyOrderData
)
