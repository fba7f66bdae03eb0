/*
 * Carries a patient's first and last name, date of birth, phone number and zip code, which Gson
 * maps from JSON.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

/**
 * The properties drop the JSON "field" prefix, and the SerializedName values, not the property
 * names, decide which keys Gson reads and writes.
 */
data class RegisterClientPatientData(
    @SerializedName("fieldFirstName")
    val firstName: String,
    @SerializedName("fieldLastName")
    val lastName: String,
    @SerializedName("fieldDob")
    val dob: String,
    @SerializedName("fieldPhoneNumber")
    val phoneNumber: String,
    @SerializedName("fieldZipCode")
    val zipcode: String
)
