/*
 * Identifies the offloading device by numeric id, with an optional server region.
 */
package com.dalrenia.biomobileplus.android.uploadlogs.api

import com.google.gson.annotations.SerializedName

data class OffloadDevice(
    @SerializedName("bio_id") val bioId: Long,
    @SerializedName("server_region") val serverRegion: String ? = null
)
