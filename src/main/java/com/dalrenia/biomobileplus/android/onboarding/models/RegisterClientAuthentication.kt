/*
 * Carries four string settings from the client's authentication object, each bound by
 * @SerializedName to a JSON key of the same name.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

data class RegisterClientAuthentication(
    @SerializedName("url")
    val url: String,

    @SerializedName("connection")
    val connection: String,

    @SerializedName("prompt")
    val prompt: String,

    @SerializedName("authClientId")
    val authClientId: String,
)
