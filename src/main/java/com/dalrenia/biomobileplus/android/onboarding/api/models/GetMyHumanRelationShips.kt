/*
 * Gson-mapped string lists read from the groups, isAdminOf and bioIds keys, each empty unless the
 * JSON supplies it.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.google.gson.annotations.SerializedName

data class GetMyHumanRelationShips(
@SerializedName("groups") val groups:List<String> = emptyList(),
@SerializedName("isAdminOf") val isAdminOf:List<String> = emptyList(),
@SerializedName("bioIds") val bioIds:List<String> = emptyList(),

)
