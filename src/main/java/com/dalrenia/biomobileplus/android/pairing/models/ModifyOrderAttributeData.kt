/*
 * Attribute body of an order modification, carrying only the bioId string.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class ModifyOrderAttributeData(
    @SerializedName("bioId")
    val bioId: String
)
