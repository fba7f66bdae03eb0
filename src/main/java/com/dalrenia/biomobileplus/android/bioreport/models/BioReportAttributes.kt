/*
 * Gson model holding the report date strings from the "bioreportDates" JSON field.
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.google.gson.annotations.SerializedName

data class BioReportAttributes(
    @SerializedName("bioreportDates")
    val bioReportDates: List<String>
)
