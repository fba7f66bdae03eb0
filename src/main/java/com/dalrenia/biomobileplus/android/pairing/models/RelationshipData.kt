/*
 * Carries type and id strings plus groupId and humanId attributes; UpdateRelationshipRequestModel
 * nests it under the data key.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class RelationshipData(
    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("attributes")
    val attributes: RelationshipAttributeData
)
