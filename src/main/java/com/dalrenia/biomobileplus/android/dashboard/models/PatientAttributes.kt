/*
 * Gson-mapped patient profile holding demographics, height and weight, a nested address, time zone
 * and client patient id.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class PatientAttributes(
    @SerializedName("firstName")
    private val _firstName: String? = null,
    @SerializedName("lastName")
    private val _lastName: String? = null,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("dob")
    private val _dob: String? = null,
    @SerializedName("phoneNumber")
    private val _phone: String? = null,
    @SerializedName("phoneCountry")
    val _phoneCountry: String? = null,
    @SerializedName("height")
    val height: Float,
    @SerializedName("weight")
    val weight: Float,
    @SerializedName("address")
    val address: PatientAddress,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("clientPatientId")
    val clientPatientId: String,
) {
    /**
     * First and last name fall back to an empty string when the key is absent or null, matching
     * dob and phone below.
     */
    val firstName: String get() = _firstName ?: ""
    val lastName: String get() = _lastName ?: ""

    /**
     * Returns empty string if dob is null
     */
    val dob: String get() = _dob ?: ""

    /**
     * Returns empty string if phone is null
     */
    val phone: String get() = _phone ?: ""

    /**
     * `_phoneCountry` is public, so callers can read both the raw nullable value and this
     * empty-string form.
     */
    val phoneCountry: String get() = _phoneCountry ?: ""
}
