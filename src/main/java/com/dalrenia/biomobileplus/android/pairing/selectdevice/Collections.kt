/*
 * Gson model for one entry of the collections list, holding its reg_codes strings and device
 * strings.
 */
package com.dalrenia.biomobileplus.android.pairing.selectdevice

import com.google.gson.annotations.SerializedName

data class Collections(
    @SerializedName("reg_codes")
    var regCodes: List<String>,
    @SerializedName("device")
    var device: List<String>
)
