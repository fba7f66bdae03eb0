/*
 * Gson data block pairing timestamp attributes with a caller-supplied type; neither field has a
 * default.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class UpdateActivationTimeStampData(
    @SerializedName("attributes")
    val attributes: UpdateActivationTimeStampAttributes,

    @SerializedName("type")
    val type: String
)
