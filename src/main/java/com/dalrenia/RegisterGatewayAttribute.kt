/*
 * Gson model that serialises a single firebaseToken string field.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class RegisterGatewayAttribute (

        @SerializedName("firebaseToken")
        val firebaseToken: String
)
