/*
 * Gson model pairing the "reg_codes" strings with the "tiles" list of TopTenListItems. Both lists
 * default to empty.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class UserTips (
    @SerializedName("reg_codes") val registrationCodeList: List<String> = listOf(),
    @SerializedName("tiles") val userTipsList: List<TopTenListItems> = listOf()
)
