/*
 * Nests the bioId attributes beside type and id strings in one JSON object, which
 * ModifyOrderRequest places under data.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class ModifyOrderData(
    @SerializedName("attributes")
    val attributes: ModifyOrderAttributeData,

    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: String
)
