/*
 * Gson model of an over-the-air update's platform version, signed URL and total size in bytes.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class OTAAttributes(
    @SerializedName("platform_version") var platformVersion: String,
    @SerializedName("signed_url") var signedUrl: String,
    @SerializedName("total_bytes") var totalBytes: Long
)
