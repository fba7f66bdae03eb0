/*
 * Describes one country as Gson parses it, mapping JSON keys to Kotlin names; its strings carry
 * the country's phone and postal formats, matching regexes and error texts.
 */
package com.dalrenia.biomobileplus.android.userinformation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryInfo(

    // Name of the country
    @SerializedName("country")
    val countryName: String,

    @SerializedName("iso")
    val iso: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("flag")
    val flag: String,

    @SerializedName("phone_format")
    val phoneFormat: String,

    @SerializedName("phone_format_error")
    val phoneFormatError: String,

    @SerializedName("phone_regex")
    val phoneRegex: String,

    @SerializedName("postal_format")
    val postalFormat: String,

    @SerializedName("postal_regex")
    val postalRegex: String,

    @SerializedName("postal_format_error")
    val postalFormatError: String

) : Parcelable
