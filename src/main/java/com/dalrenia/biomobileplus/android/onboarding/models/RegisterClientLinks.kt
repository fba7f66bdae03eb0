/*
 * Holds the self and client link strings of a client record.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

data class RegisterClientLinks(
    @SerializedName("self")
    val self: String,

    @SerializedName("client")
    val client: String,
)
