/*
 * Gson model holding the sync-completion timestamp as a raw string.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class TimeStampData(
    @SerializedName("syncCompleteTimestamp")
    val syncCompleteTimestamp: String
)
