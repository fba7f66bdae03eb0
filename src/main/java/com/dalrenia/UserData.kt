package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * Request payload that identifies a device by its id.
 */
data class UserData private constructor(
    @SerializedName("type")
    private val type: String,
    @SerializedName("id")
    private val id: String
) {
    /**
     * Public entry point; the type is always fixed to "Device".
     */
    constructor(id: String) : this("Device", id)
}
