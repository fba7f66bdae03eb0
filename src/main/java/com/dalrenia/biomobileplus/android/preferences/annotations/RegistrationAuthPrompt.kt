/*
 * Qualifier kept at runtime that tells the injector which binding of a shared type is wanted.
 */
package com.dalrenia.biomobileplus.android.preferences.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RegistrationAuthPrompt
