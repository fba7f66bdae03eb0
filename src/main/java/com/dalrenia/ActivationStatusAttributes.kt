/*
 * Gson-mapped attributes holding one action string under the key "action".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ActivationStatusAttributes(
    @SerializedName("action")
    val action: String
)
