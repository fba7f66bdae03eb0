/*
 * Gson-mapped link holder with only the "self" link string.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class Links (
    @SerializedName("self")
    var self: String
)
