/*
 * Order attributes parsed by Gson; the JSON key dischargeDatetime differs in case from its
 * property, and utcOffsetMinutes is a string.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class GetOrderAttributeData(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("utcOffsetMinutes")
    val utcOffsetMinutes: String,
    @SerializedName("dischargeDatetime")
    var dischargeDateTime : String?,

    @SerializedName("wearDuration")
    var wearDuration: Int

)
