/*
 * Top level of the device activation response; its 'data' entry may be null.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class GetActivationDevice(
    @SerializedName("data")
    val getDeviceActivationData: GetDeviceActivationData?
)
