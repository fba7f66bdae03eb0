/*
 * Middle layer of the activation response; its nullable 'attributes' entry wraps the activation
 * record.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class GetDeviceActivationData(
    @SerializedName("attributes")
    val getDeviceActivationDateAttributes: GetDeviceActivationDateAttributes?
)
