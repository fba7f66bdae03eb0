/*
 * Gson payload that pairs a type tag with the attributes confirming a device reprovision.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ConfirmDeviceReprovisionData(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: ConfirmDeviceReprovisionAttribute
) {
    /**
     * Sets type to "DeviceReprovision", so callers supply only the attributes.
     */
    constructor(attributes: ConfirmDeviceReprovisionAttribute) : this("DeviceReprovision", attributes)
}
