/*
 * Gson model for a type and id pair. type is private, so only id is readable from outside, while
 * toString shows both under the label Type.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class TypedId(
    @SerializedName("type") private val type: String,
    @SerializedName("id")
    val id: String
) {
    override fun toString(): String {
        return buildString {
            append("Type(type=")
            append(type)
            append(", id=")
            append(id)
            append(')')
        }
    }
}
