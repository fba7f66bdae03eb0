/*
 * Gson model wrapping the errors array as a list of ErrorItem.
 */
package com.dalrenia.biomobileplus.android.api.model

import com.google.gson.annotations.SerializedName

data class GenericApiErrorModel (
    @SerializedName("errors")
    val errors : List<ErrorItem> = emptyList()
)
