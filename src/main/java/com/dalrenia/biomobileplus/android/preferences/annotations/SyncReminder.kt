/*
 * Injection qualifier selecting one binding among several of the same type, kept at runtime.
 */
package com.dalrenia.biomobileplus.android.preferences.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SyncReminder
