/*
 * Wraps an optional "device" object; a missing or null key leaves device null.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class GetRelationsShip(
    @SerializedName("device")
     val device: GetActivationDevice?
)
