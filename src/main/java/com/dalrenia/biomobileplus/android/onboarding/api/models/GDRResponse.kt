/*
 * Service discovery reply, whose single data key holds the configuration record.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class GDRResponse(
    @SerializedName("data")
    val data: GDRConfigData
)
