/*
 * Holds patient details for Gson, where each JSON key matches its property name.
 */
package com.dalrenia.biomobileplus.android.pairing.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any subset can be set or parsed.
 */
data class PatientInfoData(

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("zipCode")
    val zipCode: String? = null,

    @SerializedName("phoneCountry")
    val phoneCountry: String? = null,

    @SerializedName("zipCountry")
    val zipCountry: String? = null



)
