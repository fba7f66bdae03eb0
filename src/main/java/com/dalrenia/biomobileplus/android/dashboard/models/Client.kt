/*
 * Gson model for a "client" relationship object, wrapping a ClientData under the "data" key.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class Client(
	/*"client":{"data":{"type":"clients","id":"1"}}*/

	//region Variables
	@SerializedName("data")
	val clientData: ClientData
	//endregion
)
