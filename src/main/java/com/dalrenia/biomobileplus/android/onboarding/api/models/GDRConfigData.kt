/*
 * Service discovery record: an identifier name and value with its server URL and region, read from
 * snake_case JSON keys.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class GDRConfigData(
    @SerializedName("identifier_name")
    val identifierName: String,
    @SerializedName("identifier_value")
    val identifierValue: String,
    @SerializedName("server_url")
    val serverUrl: String,
    @SerializedName("server_region")
    val serverRegion: String,
)
