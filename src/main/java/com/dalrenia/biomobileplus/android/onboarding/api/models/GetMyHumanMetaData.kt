/*
 * Gson-mapped pair of strings read from the JSON keys created and updated.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class GetMyHumanMetaData(@SerializedName("created") val created:String,
                             @SerializedName("updated") val updated:String)
