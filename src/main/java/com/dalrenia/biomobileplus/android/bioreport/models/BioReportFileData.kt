/*
 * Gson model that maps the file response's "attributes" object onto the signed URL and name.
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.google.gson.annotations.SerializedName

data class BioReportFileData (
    @SerializedName("attributes")
    val bioReportsPath : BioReportsPath
        )
