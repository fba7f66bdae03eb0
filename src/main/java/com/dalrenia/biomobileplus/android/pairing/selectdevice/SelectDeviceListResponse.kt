/*
 * Gson maps the JSON field selectDeviceList onto this property when parsing a response.
 */
package com.dalrenia.biomobileplus.android.pairing.selectdevice

import com.google.gson.annotations.SerializedName

data class SelectDeviceListResponse(
    @SerializedName("selectDeviceList")
    var selectDeviceList: SelectDeviceList
)
