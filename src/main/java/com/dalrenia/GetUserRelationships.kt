/*
 * Gson model that maps the JSON key "device" to a GetUserDevice.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GetUserRelationships(
    @SerializedName("device") var device: GetUserDevice
)
