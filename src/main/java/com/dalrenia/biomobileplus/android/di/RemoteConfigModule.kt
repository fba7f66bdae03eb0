/*
 * Provides a singleton FirebaseRemoteConfig with defaults loaded from XML, plus key names for
 * reading app update config.
 */
package com.dalrenia.biomobileplus.android.di

import com.dalrenia.biomobileplus.android.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RemoteConfigModule {

    const val KEY_MANDATORY = "isMandatory"
    const val KEY_APP_UPDATE_INFO = "android_app_update_info"

    @Provides
    @Singleton
    fun provideFirebaseConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig.apply {
            // The returned Task is not awaited, so the defaults load in the background.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

}
