/*
 * Gson model nesting a Timestamp under the key data.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

internal data class Payload(
    @SerializedName("data")
    val data: Timestamp
)
