/*
 * Gson model for the report-list "attributes" object, which wraps the date list.
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.google.gson.annotations.SerializedName

data class BioReportData(
    @SerializedName("attributes")
    val attributes : BioReportAttributes
)
