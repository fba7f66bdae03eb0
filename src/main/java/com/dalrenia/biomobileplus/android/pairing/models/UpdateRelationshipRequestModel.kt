/*
 * Wraps RelationshipData under a single data key to form a relationship update body.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class UpdateRelationshipRequestModel(
    @SerializedName("data")
    val data: RelationshipData
)
