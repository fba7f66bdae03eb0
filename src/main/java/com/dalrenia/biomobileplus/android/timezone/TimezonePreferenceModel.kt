/*
 * Groups the patient id and selected timezone string preferences, each picked out by its qualifier
 * annotation, so one injection supplies both together.
 */
package com.dalrenia.biomobileplus.android.timezone

import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientId
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone

import javax.inject.Inject

data class TimezonePreferenceModel @Inject constructor(
    @PatientId
    val patientId: StringPreference,
    @SelectedTimezone
    val selectedTimezone: StringPreference
)
