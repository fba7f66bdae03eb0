/*
 * Gson model of the attributes object in a my-human response, with each JSON key mapped to a
 * property of the same name.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String except external, which nests the userId and clientId pair.
 */
data class GetMyHumanAttributes(

    @SerializedName("name")
    val name: String,

    @SerializedName("authId")
    val authId: String,

    @SerializedName("username")
    val username: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("familyName")
    val familyName: String,

    @SerializedName("givenName")
    val givenName: String,

    @SerializedName("externalId")
    val externalId: String,

    @SerializedName("external")
    val external: GetMyHumanExternalData
)
