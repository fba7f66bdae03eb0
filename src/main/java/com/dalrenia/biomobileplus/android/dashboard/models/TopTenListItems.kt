/*
 * Gson model of one tile, mapping the JSON keys "title", "body", "htmlPageLink" and "image". Body
 * defaults to an empty string when the object is built in Kotlin without one.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class TopTenListItems (
    @SerializedName("title")
    val title : String,

    @SerializedName("body")
    val body : String = "",

    @SerializedName("htmlPageLink")
    val htmlPageLink: String,

    @SerializedName("image")
    val image: String
)
