/*
 * Gson wrapper that sends a ConversaData under "data"; DashboardApi.getConversaChatLink posts it.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class ConversaRequestModel(
	//region Variables
	@SerializedName("data")
	val requestData: ConversaData
	//endregion
)
