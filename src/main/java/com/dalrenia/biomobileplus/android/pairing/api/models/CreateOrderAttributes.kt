/*
 * Gson payload for the attributes of a new order. Each @SerializedName fixes the JSON key to match
 * the property name, and emails is written as a JSON array.
 */
package com.dalrenia.biomobileplus.android.pairing.api.models

import com.google.gson.annotations.SerializedName

data class CreateOrderAttributes(
    @SerializedName("patientId")
    val patientId: String,
    @SerializedName("deviceData")
    val deviceData: DeviceData,
    @SerializedName("patientData")
    val patientData: PatientInfoData,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("registrationCode")
    val registrationCode: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("emails")
    val emails: List<String>
)
