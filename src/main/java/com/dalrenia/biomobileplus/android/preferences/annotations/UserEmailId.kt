/*
 * Qualifier that separates this binding from others of identical type, retained for runtime
 * injection.
 */
package com.dalrenia.biomobileplus.android.preferences.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UserEmailId
