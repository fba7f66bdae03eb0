/*
 * Gson model for a resource identifier: "type" plus "id", with the id read into clientId.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class ClientData(
	/*"data":{"type":"clients","id":"1"}*/

	//region Variables
	@SerializedName("type")
	val type: String,

	@SerializedName("id")
	val clientId: String
	//endregion
)
