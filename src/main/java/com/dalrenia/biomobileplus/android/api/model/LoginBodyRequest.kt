/*
 * Gson request body nesting a LoginBodyModel under the key data.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

data class LoginBodyRequest(
    @SerializedName("data")
    val data: LoginBodyModel
)
