/*
 * Maps the JSON key topTenList onto a single TipsData field.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class GetTipsList(
    @SerializedName("topTenList")
    val topTenList: TipsData
)
