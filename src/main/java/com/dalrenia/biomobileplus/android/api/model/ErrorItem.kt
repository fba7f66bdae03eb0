/*
 * Gson model of one API error; every field has a default, and the optional biomobile_error_code is
 * null when absent.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

data class ErrorItem(
    @SerializedName("title")
    val title: String = "",

    @SerializedName("detail")
    val detail: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("biomobile_error_code")
    val biomobileErrorCode: String? = null
)
