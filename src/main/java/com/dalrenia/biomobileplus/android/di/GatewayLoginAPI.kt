/*
 * Qualifier that marks the Retrofit binding used for gateway login calls, such as
 * RefreshTokenService.
 */
package com.dalrenia.biomobileplus.android.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayLoginAPI
