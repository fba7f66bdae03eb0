/*
 * Runtime-retained qualifier so an injector can supply this binding distinctly from equal-typed
 * ones.
 */
package com.dalrenia.biomobileplus.android.preferences.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class TimezoneUpdateDenied
