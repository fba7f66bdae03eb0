/*
 * Gson wrapper that pairs a mutable type tag with reprovision attributes.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

internal data class ReprovisionData(
    @SerializedName("type")
    var type: String,
    @SerializedName("attributes")
    var reprovisionAttributes: ReprovisionAttributes
)
