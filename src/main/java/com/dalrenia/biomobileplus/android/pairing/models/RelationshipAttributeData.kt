/*
 * Attributes of a relationship payload, pairing a groupId string with a humanId string.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class RelationshipAttributeData(
    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("humanId")
    val humanId: String
)
