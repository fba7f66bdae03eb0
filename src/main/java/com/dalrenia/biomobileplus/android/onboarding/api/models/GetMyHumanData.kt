/*
 * Gson model of the data object in a my-human response: a type and id beside four nested objects.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

/**
 * The attributes, links, relationships and meta keys each map to their own model class.
 */
data class GetMyHumanData(

    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("attributes")
    val attributes: GetMyHumanAttributes,

    @SerializedName("links")
    val links: GetMyHumanLinks,

    @SerializedName("relationships")
    val relationships: GetMyHumanRelationShips,

    @SerializedName("meta")
    val meta: GetMyHumanMetaData
)
