/*
 * Gson model pairing a type string with its CloudAttributes.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class CloudLastSyncTimeResponse(
    @SerializedName("attributes") var attributes: CloudAttributes,
    @SerializedName("type") var type: String
)
