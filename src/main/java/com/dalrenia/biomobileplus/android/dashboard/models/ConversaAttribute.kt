/*
 * Gson model for chat request attributes: client id, patient id and registration code, each a
 * string under its own key. ConversaData nests it under "attributes".
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class ConversaAttribute(
   /* "type":"chats","attributes":{"patientId":"1","clientId":"1","registrationCode":"admin"}*/
    @SerializedName("clientId")
    val clientId: String,

    @SerializedName("patientId")
    val patientId: String,

    @SerializedName("registrationCode")
    val registrationCode: String
)
