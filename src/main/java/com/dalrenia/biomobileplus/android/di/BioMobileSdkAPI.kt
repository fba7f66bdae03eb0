/*
 * Qualifier that separates the SDK API Retrofit binding from other Retrofit bindings, as
 * UploadLogsModule uses it.
 */
package com.dalrenia.biomobileplus.android.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BioMobileSdkAPI
