/*
 * Gson wrapper that reads the chat response's "data" object into ConversaResponseData.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class ConversaReponseModel(
    //region Variables
    @SerializedName("data")
    val data: ConversaResponseData
    //endregion
)
