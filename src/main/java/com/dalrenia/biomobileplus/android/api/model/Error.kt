/*
 * Gson model of one login error with status, title and detail strings.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

data class Error (
    @SerializedName("status")
    val status: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("detail")
    val detail: String
)
