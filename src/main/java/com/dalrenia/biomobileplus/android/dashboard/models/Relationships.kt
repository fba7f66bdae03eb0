/*
 * Relationships block of a patient resource, mapped from its `client` key.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class Relationships(
    @SerializedName("client")
    val client: Client
)
