/*
 * Gson model for the default entry, holding only its device strings.
 */
package com.dalrenia.biomobileplus.android.pairing.selectdevice

import com.google.gson.annotations.SerializedName

data class Default(
    @SerializedName("device")
    var device: List<String>
)
