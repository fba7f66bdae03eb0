/*
 * Lets dagger.android generate an injector so UploadLogService can receive its dependencies.
 */
package com.dalrenia.biomobileplus.android.di

import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuildersModule {
    @ContributesAndroidInjector
    abstract fun contributeAuthenticatorService(): UploadLogService
}
