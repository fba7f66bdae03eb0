/*
 * Holds one audit record of start and end readings (battery, activation state, firmware, file
 * count) plus user ids, times, OTA status and outcome, each mapped by Gson to a snake_case JSON
 * key. Most fields are var, so end values can be filled in after construction; emailAddress and
 * startTime are fixed once built. Unset values default to -1 for numbers, empty text, or
 * ActivationState.UNKNOWN's value.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class AuditLoggingInfo(
  @SerializedName("email_address")
  val emailAddress: String? = null,
  @SerializedName("user_id")
  var userId: String = "",
  @SerializedName("offloader_user_id")
  var offloaderUserId: String = "",
  @SerializedName("start_time")
  val startTime: Long = -1,
  @SerializedName("end_time")
  var endTime: Long = -1,
  @SerializedName("start_battery")
  var startBattery: Int = 0,
  @SerializedName("end_battery")
  var endBattery: Int = 0,
  @SerializedName("start_activation_state")
  var startActivationState: Int = ActivationState.UNKNOWN.value,
  @SerializedName("end_activation_state")
  var endActivationState: Int = ActivationState.UNKNOWN.value,
  @SerializedName("start_fw")
  var startFirmware: String = "",
  @SerializedName("end_fw")
  var endFirmware: String = "",
  @SerializedName("ota_status")
  var otaStatus: String = "",
  @SerializedName("start_num_files")
  var startNumFiles: Short = -1,
  @SerializedName("end_num_files")
  var endNumFiles: Short = -1,
  @SerializedName("start_total_file_size")
  var startTotalFileSize: Int = -1,
  @SerializedName("last_successful_step")
  var lastSuccessfulStep: String = "",
  @SerializedName("status")
  var status: Int = -1
) {
  /**
   * Lists only the paired readings and the start total size, one pair per line with no trailing
   * newline; unset fields print their defaults, such as -1.
   */
  fun toSummaryString(): String {
    return StringBuffer()
      .append("Start battery: ").append(startBattery).append(", end battery: ").append(endBattery).append('\n')
      .append("Start activation state: ").append(startActivationState).append(", end activation state: ").append(endActivationState).append('\n')
      .append("Start firmware: ").append(startFirmware).append(", end firmware: ").append(endFirmware).append('\n')
      .append("Start num files: ").append(startNumFiles).append(", end num files: ").append(endNumFiles).append('\n')
      .append("Start total file size: ").append(startTotalFileSize)
      .toString()
  }
}
