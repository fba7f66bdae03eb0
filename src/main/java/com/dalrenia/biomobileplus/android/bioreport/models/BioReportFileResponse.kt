/*
 * Top-level Gson model for a report-file response, read from its "data" object.
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.google.gson.annotations.SerializedName

data class BioReportFileResponse(
    @SerializedName("data")
    val data: BioReportFileData
)
