/*
 * Gson model holding one endpoint string; toString prints it under the name GenericDPoPTokenModel.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class GenericDPoPTokenModel2(
        @SerializedName("endpoint") private val endpoint : String
) {
    override fun toString(): String = "GenericDPoPTokenModel(endpoint=$endpoint)"
}
