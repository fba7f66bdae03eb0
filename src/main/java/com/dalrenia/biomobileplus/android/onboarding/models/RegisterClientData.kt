/*
 * Wraps one client record, with attributes beside id and type; links and meta are declared
 * nullable, so a record may lack them.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

data class RegisterClientData(
    @SerializedName("attributes")
    val attributes: RegisterClientAttributes,

    @SerializedName("id")
    val id: String,

    @SerializedName("links")
    val links: RegisterClientLinks?,

    @SerializedName("meta")
    val meta: RegisterClientMeta?,

    @SerializedName("type")
    val type: String,
)
