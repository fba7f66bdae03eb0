/*
 * Models a response with a required default support block and an optional collection list.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class DiscontinueMonitoringInfoListResponse(
    @SerializedName("default")
    val defaultSupportInfo: DiscontinueMonitoringSupportInfo,
    @SerializedName("collection")
    val _collection: List<CollectionData>? = null
) {
    /**
     * Reads _collection without nulls, so a missing or null collection key yields an empty list.
     */
    val collection: List<CollectionData> get() = _collection ?: emptyList()
}
