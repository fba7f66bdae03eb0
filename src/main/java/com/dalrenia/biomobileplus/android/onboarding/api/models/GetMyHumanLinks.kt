/*
 * Gson model of the links object, which holds only the client string.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class GetMyHumanLinks(

    @SerializedName("client")
    val client: String
)
