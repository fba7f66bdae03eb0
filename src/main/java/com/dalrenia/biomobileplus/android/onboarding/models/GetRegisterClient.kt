/*
 * Gson maps the response's JSON "data" object into the register-client payload.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

data class GetRegisterClient(
    @SerializedName("data")
    val data: RegisterClientData
)
