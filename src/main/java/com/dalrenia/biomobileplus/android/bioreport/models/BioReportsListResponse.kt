/*
 * Top-level Gson model for the report-list response, reading "data" into BioReportData.
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.google.gson.annotations.SerializedName

data class BioReportsListResponse(
    @SerializedName("data")
    val data: BioReportData
)
