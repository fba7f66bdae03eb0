/*
 * Qualifier that picks the BooleanPreference injected as termsAndCondition in
 * EnterTimezonePreferenceModel, apart from isGroupVerified.
 */
package com.dalrenia.biomobileplus.android.preferences.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class TermsAndCondition
