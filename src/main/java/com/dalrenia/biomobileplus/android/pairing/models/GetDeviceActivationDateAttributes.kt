/*
 * Innermost attributes layer; its nullable 'deviceActivation' entry holds the date map.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class GetDeviceActivationDateAttributes(
        @SerializedName("deviceActivation")
        val deviceActivation: DeviceActivation?
)
