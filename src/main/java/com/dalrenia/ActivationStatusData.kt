/*
 * Gson model for an activation status record, mapping its attributes, id and type.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ActivationStatusData(
    @SerializedName("attributes")
    var attributes: ActivationStatusAttributes,

    @SerializedName("id")
    var id: String,

    @SerializedName("type")
    var type: String
)
