/*
 * Gson-mapped request that nests scan result data under "data", defaulting to a new
 * ScanResultData().
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

internal data class ScanResultsRequestModel(
    @SerializedName("data")
    var scanResultData: ScanResultData= ScanResultData()
)
