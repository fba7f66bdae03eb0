package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * Defaults to an empty list so callers never hold a null list.
 */
data class ScanResultAttributes(
    @SerializedName("scan_results") val scanResults:ArrayList<ScanResults> = arrayListOf()
)
