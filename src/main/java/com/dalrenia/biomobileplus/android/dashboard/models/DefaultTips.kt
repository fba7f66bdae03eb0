/*
 * Wraps the JSON tiles array as a list of tip items.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class DefaultTips(
    @SerializedName("tiles")
    val defaultTipsList : List<TopTenListItems> = emptyList()
)
