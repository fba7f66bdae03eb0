package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

/** represents the data object in the get device relationship data */
data class GetDeviceRelationShipData(

    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("relationships")
    val relationships: Relationships
)
