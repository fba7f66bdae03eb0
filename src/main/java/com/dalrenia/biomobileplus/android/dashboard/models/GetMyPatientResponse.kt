/*
 * Maps the JSON data object onto patientData, the single required field.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class GetMyPatientResponse(
    @SerializedName("data")
    val patientData: PatientData
)
