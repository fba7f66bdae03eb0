/*
 * Gson model of pass and anomaly criteria. Both are null when absent, and ldDefault defaults to
 * false.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class ProcessingResultCriteria(
    @SerializedName("pass") val passCriteria: PassCriteria? = null,
    @SerializedName("anomaly") val anomalyCriteria: AnomalyCriteria? = null,
    @SerializedName("ld_default") val ldDefault: Boolean = false
)
