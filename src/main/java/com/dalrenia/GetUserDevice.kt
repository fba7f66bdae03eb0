/*
 * Gson envelope that unwraps a user-device response's data field.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GetUserDevice(
    @SerializedName("data") val data: DeviceData2
)
