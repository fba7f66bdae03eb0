/*
 * Gson model pairing a type string with attributes; the no-argument constructor sets type to
 * "Gateway" with default-constructed attributes.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ScanResultData(
        @SerializedName("type") val type: String,
        @SerializedName("attributes") var scanResultAttributes: ScanResultAttributes
) {
        constructor() : this("Gateway", ScanResultAttributes())
}
