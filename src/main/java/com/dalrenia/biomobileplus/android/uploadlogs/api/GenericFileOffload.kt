/*
 * Gson-mapped request body for the generic-files upload, describing the sending app, device and
 * vendor, plus the files. Nullable fields default to null, so callers can leave them out.
 */
package com.dalrenia.biomobileplus.android.uploadlogs.api

import com.google.gson.annotations.SerializedName

data class GenericFileOffload(
    @SerializedName("app_id") val appId: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("firmware_version") val firmwareVersion: String,
    @SerializedName("manufacturer_id") val manufacturerId: String,
    @SerializedName("user_id") val userId: Long? = null,
    @SerializedName("vendor_id") val vendorId: String,
    @SerializedName("files") val files: List<OffloadFile>,
    @SerializedName("battery_level") val batteryLevel: Int? = null,
    @SerializedName("offload_device") val offloadDevice: OffloadDevice? = null
)
