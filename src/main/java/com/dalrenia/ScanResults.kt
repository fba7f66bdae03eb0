/*
 * One scan sighting as Gson maps it: device id, timestamp and RSSI, plus nullable sync_ready and
 * dongle values.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ScanResults(
    @SerializedName("device_id")
    var deviceId: String,
    @SerializedName("timestamp")
    var timestamp: Long,
    @SerializedName("rssi")
    var rssi: Int,
    @SerializedName("sync_ready")
    var syncReady: Int?,
    @SerializedName("dongle")
    var dongle: Boolean?
)
