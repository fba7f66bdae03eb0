/*
 * Gson record for one offloaded file, carrying the downloaded and expected CRCs, the file name, a
 * contents string, timestamp, timezone and trial number. SerializedName maps each property to a
 * snake_case JSON key.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class OffloadFile2(
    @SerializedName("downloaded_CRC")
    val downloadedCrc: Int,
    @SerializedName("expected_CRC")
    val expectedCrc: Int,
    @SerializedName("filename")
    val filename: String,
    @SerializedName("file_contents_64")
    val fileContent64: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("timezone")
    val timezone: Int,
    @SerializedName("trial_number")
    val trialNumber: Int,
    @SerializedName("sync_timestamp")
    val syncTimestamp: String?,
    @SerializedName("time_drift_offset")
    val timeDriftOffset: Long?) {


    /**
     * Sets trialNumber to 1 and leaves syncTimestamp and timeDriftOffset null.
     */
    constructor(downloadedCrc: Int,
                expectedCrc: Int,
                filename: String,
                fileContent64: String,
                timestamp: String,
                timezone: Int) : this(downloadedCrc,
                                        expectedCrc,
                                        filename,
                                        fileContent64,
                                        timestamp,
                                        timezone, 1,null,null)

    /**
     * Labels the output OffloadFile instead of the class name and includes every property, with
     * the contents string printed in full.
     */
    override fun toString(): String =
        "OffloadFile(downloadedCrc=$downloadedCrc, expectedCrc=$expectedCrc, filename=$filename, " +
            "fileContent64=$fileContent64, timestamp=$timestamp, timezone=$timezone, trialNumber=$trialNumber, " +
            "syncTimestamp=$syncTimestamp, timeDriftOffset=$timeDriftOffset)"
}
