/*
 * Gson model for a report's signed download URL and its file name, read from "name".
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.google.gson.annotations.SerializedName

data class BioReportsPath (
    @SerializedName("signedURL")
    val signedURL: String,
    @SerializedName("name")
    val fileName : String
    )
