/*
 * Gson model pairing a resource type string with the ConversaAttribute that ConversaRequestModel
 * sends under "data".
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class ConversaData(
    //region Variables

	@SerializedName("type")
	val type: String,

	@SerializedName("attributes")
	val attributes: ConversaAttribute
    //endregion
)
