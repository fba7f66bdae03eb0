/*
 * Pairs each of five patient fields with a PatientDataConfigType; as a data class, equality and
 * copies go by these five values.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType

data class PatientDataConfigModel(
    val firstName: PatientDataConfigType,
    val lastName: PatientDataConfigType,
    val dob: PatientDataConfigType,
    val phoneNumber: PatientDataConfigType,
    val zipCode: PatientDataConfigType,
)
