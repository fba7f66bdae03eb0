/*
 * Gson response wrapper whose nullable data field is read from JSON "data".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GetServiceDiscoveryResponse(
    @SerializedName("data")
    val data: GetServiceDiscoveryResponseData?
)
