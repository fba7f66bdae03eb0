/*
 * Gson-mapped criteria with a nullable value read from "ignore_fw_version".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class OperatingModeProcessingCriteria(
    @SerializedName("ignore_fw_version")
    var ignoreFirmwareVersion: String?
)
