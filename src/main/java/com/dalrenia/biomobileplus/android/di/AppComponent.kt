/*
 * Roots the Dagger graph. The Application instance enters through the builder, the listed modules
 * supply the app-wide bindings such as the Retrofit clients, and AndroidInjector adds a method for
 * injecting BioMobileApp's own fields.
 */
package com.dalrenia.biomobileplus.android.di

import android.app.Application

import com.dalrenia.biomobileplus.android.BioMobileApp
import com.dalrenia.biomobileplus.android.analytics.AnalyticsModule
import com.dalrenia.biomobileplus.android.di.common.CommonFragmentBuildersModule
import com.dalrenia.biomobileplus.android.di.fcm.FirebaseMessagingModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * Main application component.
 * Dependency injection container at the application level.
 * Contains mappings of arguments and return types for the purpose of satisfying dependencies. This is done with modules.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        EncryptedPreferenceModule::class,
        ActivityBuildersModule::class,
        FactoryModule::class,
        AuthModule::class,
        FirebaseMessagingModule::class,
        UploadLogsModule::class,
        BroadcastReceiverModule::class,
        ServiceBuildersModule::class,
        AnalyticsModule::class,
        CommonFragmentBuildersModule::class,
        BioDialogFragmentBuildersModule::class,
        RemoteConfigModule::class,
        GDRModule::class,
        GCPAuthModule::class
    ]
)
/**
 * Extending AndroidInjector<BioMobileApp> supplies inject(BioMobileApp), so no injection method is
 * declared here.
 */
interface AppComponent : AndroidInjector<BioMobileApp> {
    @Component.Builder
    interface Builder {
        /**
         * Puts the given Application into the graph, where AppModule.provideContext turns it into
         * the bound Context.
         */
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
