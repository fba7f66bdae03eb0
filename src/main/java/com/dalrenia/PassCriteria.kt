/*
 * Gson model of the limits a device is checked against.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class PassCriteria(
    @SerializedName("activation_state")
    val activationState: Int,
    @SerializedName("fw_version")
    val fwVersion: String,
    @SerializedName("min_battery")
    val minBattery: Int,
    @SerializedName("max_total_files")
    val maxTotalFiles: Int,
    @SerializedName("max_total_file_size")
    val maxTotalFileSize: Int
) {
    /**
     * Delegates with marker 0; Gson uses a no-argument constructor when present, so absent keys
     * keep the sentinels.
     */
    constructor() : this(0)
    /**
     * marker is ignored; fields become -0xff (-255), an empty version and -1 limits.
     */
    constructor(marker: Int) : this(-0xff, "", -1, -1, -1)
}
