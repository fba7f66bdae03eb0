/*
 * Gson request body that carries the sync timestamp under "data".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

internal data class UpdateSyncTimestampRequest (
    @SerializedName("data")
    val data: TimeStampData
)
