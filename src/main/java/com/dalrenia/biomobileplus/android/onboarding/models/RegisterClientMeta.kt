/*
 * Holds the created and updated strings, which Gson maps from JSON keys of the same names.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

/**
 * Gson can skip Kotlin null checks, so a key missing from the JSON can leave a non-null property
 * null.
 */
data class RegisterClientMeta(
    @SerializedName("created")
    val created: String,
    @SerializedName("updated")
    val updated: String
)
