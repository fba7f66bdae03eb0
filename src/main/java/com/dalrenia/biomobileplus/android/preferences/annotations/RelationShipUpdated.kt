/*
 * Injection qualifier, retained at runtime, so dependencies of identical type can be bound and
 * requested separately.
 */
package com.dalrenia.biomobileplus.android.preferences.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RelationShipUpdated
