/*
 * Describes a registration setup that Gson maps from JSON: a flow name, a list of required items,
 * two URLs and a location-services flag.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

/**
 * The URLs and the flow stay raw strings, and nothing here checks them.
 */
data class RegisterClientRegistration(
    @SerializedName("flow")
    val flow: String,
    @SerializedName("required")
    val required: List<String>,
    @SerializedName("externalIdsUrl")
    val externalIdsUrl: String,
    @SerializedName("tosUrl")
    val tosUrl: String,
    @SerializedName("locationServices")
    val locationServices: Boolean
)
