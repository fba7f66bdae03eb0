/*
 * Gson envelope that unwraps the JSON data object into a GetMyHumanData.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class GetMyHumanResponse(
 @SerializedName("data") val humanData: GetMyHumanData
)
