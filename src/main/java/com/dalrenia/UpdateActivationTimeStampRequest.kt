/*
 * Request body nesting the timestamp update data under the key "data".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class UpdateActivationTimeStampRequest
    (
    @SerializedName("data")
    val data: UpdateActivationTimeStampData
)
