/*
 * Patient attributes mapped to JSON by Gson through the SerializedName keys; timeZone is the only
 * required field and every other field defaults to null, so a value can be built from a timezone
 * alone.
 */
package com.dalrenia.biomobileplus.android.timezone.models

import com.google.gson.annotations.SerializedName

data class PatientAttributes(
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("phoneCountry")
    val phoneCountry: String? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null,
    @SerializedName("zipCountry")
    val zipCountry: String? = null
)
