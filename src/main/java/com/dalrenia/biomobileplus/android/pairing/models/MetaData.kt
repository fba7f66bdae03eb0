/*
 * Carries the client's id and name under the JSON keys clientId and clientName.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("clientId")
    val clientId: String,

    @SerializedName("clientName")
    val clientName: String
)
