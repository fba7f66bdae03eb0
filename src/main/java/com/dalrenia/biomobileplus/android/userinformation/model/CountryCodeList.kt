/*
 * Wraps the JSON "countrycode_list" array for Gson; a missing key leaves an empty list.
 */
package com.dalrenia.biomobileplus.android.userinformation.model

import com.google.gson.annotations.SerializedName

data class CountryCodeList(
    @SerializedName("countrycode_list")
    val countryCodeList: MutableList<CountryInfo> = arrayListOf()
)
