/*
 * Gson-mapped entry for one uploaded file: its contents as a string, the downloaded and expected
 * CRCs, timestamp, timezone and trial number. The sync timestamp and time drift offset are
 * optional.
 */
package com.dalrenia.biomobileplus.android.uploadlogs.api

import com.google.gson.annotations.SerializedName

data class OffloadFile(
    @SerializedName("downloaded_CRC") val downloadedCrc: Int,
    @SerializedName("expected_CRC") val expectedCrc: Int,
    @SerializedName("filename") val filename: String,
    @SerializedName("file_contents_64") val fileContent64: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("timezone") val timezone: Int,
    @SerializedName("trial_number") val trialNumber: Int,
    @SerializedName("sync_timestamp") val syncTimestamp: String? = null,
    @SerializedName("time_drift_offset") val timeDriftOffset: Long? = null
)
