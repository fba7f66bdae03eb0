/*
 * Gson model pairing the string list under "reg_codes" with the DiscontinueMonitoringSupportInfo
 * under "info".
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class CollectionData(
	//region Variables
	@SerializedName("reg_codes")
	val regCodes: List<String>,

	@SerializedName("info")
	val discontinueMonitoringSupportInfo: DiscontinueMonitoringSupportInfo
	//endregion
)
