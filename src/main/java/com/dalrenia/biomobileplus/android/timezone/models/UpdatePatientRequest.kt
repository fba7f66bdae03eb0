/*
 * Top-level update request body, nesting the patient payload under the JSON key data.
 */
package com.dalrenia.biomobileplus.android.timezone.models

import com.google.gson.annotations.SerializedName

data class UpdatePatientRequest(
    @SerializedName("data")
    val data: UpdatePatientData
)
