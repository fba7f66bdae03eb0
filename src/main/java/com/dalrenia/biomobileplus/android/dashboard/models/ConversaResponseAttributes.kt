/*
 * Gson model for chat response attributes, all read as plain strings, including expires. Gson can
 * leave these non-null properties null when a key is absent from the response.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class ConversaResponseAttributes(
    @SerializedName("chatLink")
    val chatLink: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("expires")
    val expires: String,

    @SerializedName("patientId")
    val patientId: String
    )
