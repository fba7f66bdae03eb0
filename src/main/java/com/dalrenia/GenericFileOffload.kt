/*
 * Gson request body describing a file offload, with app, device, firmware, user, battery and the
 * file list, and JSON keys set by @SerializedName. The secondary constructor fixes the device,
 * manufacturer and vendor IDs and leaves the battery level null. equals, hashCode and toString are
 * written by hand and cover every field, including the fixed app version.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

class GenericFileOffload constructor(
    @SerializedName("app_id") private val appId: String,
    @SerializedName("device_id") private val deviceId: String,
    @SerializedName("firmware_version") private val firmwareVersion: String,
    @SerializedName("manufacturer_id") private val manufacturerId: String,
    @SerializedName("user_id") private val userId: Long?,
    @SerializedName("vendor_id") private val vendorId: String,
    @SerializedName("files") private val files: List<OffloadFile2>,
    @SerializedName("battery_level") private val batteryLevel: Int?,
    @SerializedName("offload_device") private val offloadDevice: OffloadDevice?,
) {

    /**
     * This is a constant rather than a constructor parameter, so every instance serializes the
     * same app version, and it still counts in equals and hashCode.
     */
    @SerializedName("app_version")
    private val appVersion = "1.8.1.346"


    /**
     * Use this constructor when only the app, firmware, user, files and offload device vary
     * between requests.
     */
    constructor(appId: String, firmwareVersion: String, user: Long?, files: List<OffloadFile2>, offloadDevice: OffloadDevice?) : this (
        appId = appId,
        deviceId = "biomobile",
        firmwareVersion = firmwareVersion,
        manufacturerId = "dalrenia",
        userId = user,
        vendorId = "dalrenia",
        files = files,
        batteryLevel = null,
        offloadDevice = offloadDevice
    )

    /**
     * Mixes each field in declaration order with multiplier 31, routing string fields through
     * HashCombiner, and each nullable field adds 0 when null. It must cover the same fields as
     * equals, so a field added to one belongs in the other too.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode() * 31
        result = HashCombiner.combine(appVersion, result, 31)
        result = HashCombiner.combine(deviceId, result, 31)
        result = HashCombiner.combine(firmwareVersion, result, 31)
        result = HashCombiner.combine(manufacturerId, result, 31)
        result = (result + (userId?.hashCode() ?: 0)) * 31
        result = HashCombiner.combine(vendorId, result, 31)
        result = (files.hashCode() + result) * 31
        result = (result + (batteryLevel?.hashCode() ?: 0)) * 31
        return result + (offloadDevice?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GenericFileOffload(appId=$appId, appVersion=$appVersion, deviceId=$deviceId, firmwareVersion=$firmwareVersion, manufacturerId=$manufacturerId, userId=$userId, vendorId=$vendorId, files=$files, batteryLevel=$batteryLevel, offloadDevice=$offloadDevice)"
    }

    /**
     * Compares every field one by one, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericFileOffload) return false

        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (deviceId != other.deviceId) return false
        if (firmwareVersion != other.firmwareVersion) return false
        if (manufacturerId != other.manufacturerId) return false
        if (userId != other.userId) return false
        if (vendorId != other.vendorId) return false
        if (files != other.files) return false
        if (batteryLevel != other.batteryLevel) return false
        if (offloadDevice != other.offloadDevice) return false

        return true
    }
}
