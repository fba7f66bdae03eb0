/*
 * Top-level create-human request body, nesting the payload under a data key.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class CreateHumanRequest(
    @SerializedName("data")
    val data: CreateHumanData
)
