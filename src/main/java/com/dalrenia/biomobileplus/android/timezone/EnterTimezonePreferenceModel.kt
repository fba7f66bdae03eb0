/*
 * Bundles five injected preference handles for the timezone-entry flow into one object, so a
 * consumer takes a single dependency; each qualifier annotation selects which StringPreference or
 * BooleanPreference binding fills its parameter.
 */
package com.dalrenia.biomobileplus.android.timezone

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupVerified
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientId
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone
import com.dalrenia.biomobileplus.android.preferences.annotations.TermsAndCondition
import javax.inject.Inject

/**
 * Three parameters share the StringPreference type and two share BooleanPreference, so only their
 * qualifiers tell them apart; as a data class, equality compares all five handles.
 */
data class EnterTimezonePreferenceModel @Inject constructor(
    @PatientId val patientId: StringPreference,
    @SelectedTimezone val selectedTimezone: StringPreference,
    @LastKnownRegistrationId val lastKnownRegistrationId: StringPreference,
    @IsGroupVerified val isGroupVerified: BooleanPreference,
    @TermsAndCondition val termsAndCondition : BooleanPreference
)
