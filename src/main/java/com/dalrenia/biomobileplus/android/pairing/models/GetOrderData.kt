/*
 * One order entry pairing non-null attributes with a type string and nullable relationships of
 * type GetRelationsShip.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.google.gson.annotations.SerializedName

data class GetOrderData(
        @SerializedName("attributes")
        val attributes: GetOrderAttributeData,
        @SerializedName("type")
        val type: String,
        @SerializedName("relationships")
        val relationships: GetRelationsShip?
)
