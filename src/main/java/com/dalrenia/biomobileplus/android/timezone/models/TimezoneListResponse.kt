/*
 * Wraps the time zone list found under the JSON key data, defaulting to empty.
 */
package com.dalrenia.biomobileplus.android.timezone.models

import com.google.gson.annotations.SerializedName

data class TimezoneListResponse(
    @SerializedName("data")
    val timeZoneList: List<TimezoneInfo> = emptyList(),
)
