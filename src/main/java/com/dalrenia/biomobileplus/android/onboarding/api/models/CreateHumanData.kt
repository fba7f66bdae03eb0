/*
 * Wraps create-human attributes with a required type string for the request's data object.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class CreateHumanData(
    @SerializedName("attributes")
    val attributes: CreateHumanAttributes? = null,
    @SerializedName("type")
    val type: String
)
