/*
 * Create-human reply read from the snake_case group_id and id keys, with groupId defaulting to
 * empty.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class CreateHumanResponse(
    @SerializedName("group_id")
    val groupId: String = "",
    @SerializedName("id")
    val id: String
)
