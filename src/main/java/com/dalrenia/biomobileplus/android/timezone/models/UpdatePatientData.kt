/*
 * Patient update payload: a type string and attributes, serialized under keys type and attributes.
 */
package com.dalrenia.biomobileplus.android.timezone.models

import com.google.gson.annotations.SerializedName

data class UpdatePatientData(
    @SerializedName("type")
    val type:String,
    @SerializedName("attributes")
    val attributes: PatientAttributes
)
