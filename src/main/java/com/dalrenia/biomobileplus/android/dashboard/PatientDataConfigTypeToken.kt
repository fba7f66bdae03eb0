/*
 * Captures PatientDataConfigModel as a Gson TypeToken so its full type is available when
 * deserialising JSON.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.google.gson.reflect.TypeToken

internal class PatientDataConfigTypeToken : TypeToken<PatientDataConfigModel>()
