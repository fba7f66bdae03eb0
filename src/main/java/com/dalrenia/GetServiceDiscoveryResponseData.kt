/*
 * Gson-mapped service discovery response with a private identifier name and value plus the server
 * URL and region, all nullable.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GetServiceDiscoveryResponseData(
    @SerializedName("identifier_name") private val identifierName: String?,
    @SerializedName("identifier_value") private val identifierValue: String?,
    @SerializedName("server_url") val serverUrl: String?,
    @SerializedName("server_region") val serverRegion: String?
)
