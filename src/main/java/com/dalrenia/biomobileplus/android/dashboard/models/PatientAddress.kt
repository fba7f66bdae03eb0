/*
 * Gson-mapped postal address. The zip fields may be missing from the JSON, so they are held in
 * nullable backing properties under their serialized names. The public getters return an empty
 * string in place of null.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class PatientAddress(
    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("zipCode")
    private val _zipCode: String? = null,
    @SerializedName("zipCountry")
    val _zipCountry: String? = null
) {
    val zipCode: String get() = _zipCode ?: ""

    val zipCountry: String get() = _zipCountry ?: ""
}
