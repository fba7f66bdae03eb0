package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

/** represents the get device relationship response */
data class GetDeviceRelationshipResponse(

    @SerializedName("data")
    val deviceRelationShipData: GetDeviceRelationShipData
)
