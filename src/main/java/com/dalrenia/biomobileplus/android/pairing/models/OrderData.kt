/*
 * Holds the registration code that UpdateOrderData serializes under the orderData key.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("registrationCode")
    val registrationCode: String
)
