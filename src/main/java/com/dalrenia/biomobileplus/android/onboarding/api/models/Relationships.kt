/*
 * Gson-mapped holder of the bioIds string list, empty when not supplied.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class Relationships(
    @SerializedName("bioIds") val bioIds:List<String> = emptyList()
)
