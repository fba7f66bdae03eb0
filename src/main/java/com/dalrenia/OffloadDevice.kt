package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * Data class that defines the request to declare a device for offloading.
 *
 * @property bioId A host device's bio_id.
 * @property deviceId A host device's device_id.
 * @property serverRegion A host device's server region.
 */
data class OffloadDevice(
    @SerializedName("bio_id") val bioId: Long,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("server_region") val serverRegion: String?
) {

    /**
     * Creates an offload device with a bio_id and a server region, without a device_id.
     */
    constructor(bioId: Long, serverRegion: String?) : this(bioId, null, serverRegion)
}
