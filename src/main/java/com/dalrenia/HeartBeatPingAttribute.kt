/*
 * Gson attributes for a heartbeat ping: timestamp and bioId are required, while the token,
 * timezone and paired wearable id may be null.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class HeartBeatPingAttribute(
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("bioId")
    val bioId: String,
    @SerializedName("firebaseToken")
    val firebaseToken: String?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("pairedWearableBioId")
    val pairedWearableBioId: String?)
