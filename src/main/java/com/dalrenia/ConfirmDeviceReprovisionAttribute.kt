/*
 * Gson-mapped reprovision confirmation carrying the session id and the deviceEcdhKeyB64 string.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ConfirmDeviceReprovisionAttribute(
    @SerializedName("sessionId") val sessionId: String,
     @SerializedName("deviceEcdhKeyB64") val deviceEcdhKeyB64: String,
)
