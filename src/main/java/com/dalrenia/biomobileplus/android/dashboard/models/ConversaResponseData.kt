/*
 * Gson fills these three required fields from the JSON keys type, id and attributes by their
 * serialized names.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class ConversaResponseData(
    @SerializedName("type")
    val type:String,
    @SerializedName("id")
    val id:String,
    @SerializedName("attributes")
    val attributes:ConversaResponseAttributes
)
