/*
 * Holds three on/off report flags that Gson maps from JSON.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

/**
 * The inAppDownload property reads the JSON key appDownload, and alertWatch and bioReport drop the
 * Toggle suffix of their keys.
 */
data class RegisterClientReports(
    @SerializedName("alertwatchToggle")
    val alertWatch: Boolean,
    @SerializedName("bioreportToggle")
    val bioReport: Boolean,
    @SerializedName("appDownload")
    val inAppDownload: Boolean,
)
