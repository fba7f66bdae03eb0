/*
 * Tips payload with a default set, one user set under `collection1`, and a `collections` list that
 * reads as empty when absent.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class TipsData(
    @SerializedName("default")
    val defaultTips: DefaultTips,
    @SerializedName("collection1")
    val userTips: UserTips,
    @SerializedName("collections")
    private val _userTipsCollection: List<UserTips>? = null
) {
    val userTipsCollection: List<UserTips> get() = _userTipsCollection ?: emptyList()
}
