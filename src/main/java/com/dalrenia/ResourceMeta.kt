/*
 * Gson model holding the created and updated strings of a resource; toString prints them under the
 * name Meta.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ResourceMeta(

        @SerializedName("created")
        val created: String,

        @SerializedName("updated")
        val updated: String
) {
    override fun toString(): String = "Meta(created=$created, updated=$updated)"
}
