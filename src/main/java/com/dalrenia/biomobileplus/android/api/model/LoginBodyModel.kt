/*
 * Gson model holding a Long timestamp under the key timestamp.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

data class LoginBodyModel(
    @SerializedName("timestamp")
    val timestamp: Long
)
