/*
 * Gson payload of type "User" whose attributes default to a default-constructed BrandAttribute.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class CreateUserData (
    @SerializedName("type")
    val type: String = "User",

    @SerializedName("attributes")
    val attributes: BrandAttribute = BrandAttribute()
)
