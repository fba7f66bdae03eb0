/*
 * Gson model of the external object nested in the attributes, holding userId and clientId strings.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class GetMyHumanExternalData(

    @SerializedName("userId")
    val userId: String,

    @SerializedName("clientId")
    val clientId: String)
