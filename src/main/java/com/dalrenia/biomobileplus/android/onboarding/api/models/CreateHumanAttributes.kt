/*
 * Attributes block of a create-human request, serialized by Gson with each property under its
 * camelCase key.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

/**
 * clientId, externalId, isAdmin and authId are required, and the other fields default to null,
 * which a default Gson configuration leaves out of the JSON.
 */
data class CreateHumanAttributes(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("patientId")
    val patientId: String? = null,
    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("familyName")
    val familyName: String? = null,
    @SerializedName("givenName")
    val givenName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("isAdmin")
    val isAdmin: Boolean,
    @SerializedName("externalGroupId")
    val externalGroupId: String? = null,
    @SerializedName("authId")
    val authId: String,
    @SerializedName("email")
    val email: String? = null
)
