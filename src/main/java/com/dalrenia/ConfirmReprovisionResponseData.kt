/*
 * Gson model mapping the JSON "type" and "attributes" keys of a reprovision confirmation.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ConfirmReprovisionResponseData(
  @SerializedName("type") val type: String,
  @SerializedName("attributes") val attributes: ConfirmReprovisionResponseAttribute
)
