/*
 * Gson model that pairs the default device list with the list of collections.
 */
package com.dalrenia.biomobileplus.android.pairing.selectdevice

import com.google.gson.annotations.SerializedName

data class SelectDeviceList(
    @SerializedName("default")
    var default: Default,
    @SerializedName("collections")
    var collections: List<Collections>
)
