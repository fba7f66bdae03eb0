/*
 * One patient resource in a type/id/attributes/relationships JSON envelope, with each field filled
 * by Gson from its serialized name.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class PatientData(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("attributes")
    val patientAttributes: PatientAttributes,
    @SerializedName("relationships")
    val relationships: Relationships
)
