/*
 * Gson model holding the dekId attribute read from a reprovision-confirmation response.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ConfirmReprovisionResponseAttribute(
    @SerializedName("dekId")
    val dekId: String
)
