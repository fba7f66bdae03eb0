/*
 * Token response wrapper whose `attributes` object maps to the field-less `TokenAttribute`.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("attributes")
    val attributes: TokenAttribute,
)
