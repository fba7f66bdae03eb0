/*
 * Provides the log upload pieces as singletons. UploadLogAlarmManager is built from the
 * application context, the last upload time and the automatic upload flag. UploadLogsApi is
 * created from the BioMobileSdkAPI-qualified Retrofit.
 */
package com.dalrenia.biomobileplus.android.di

import android.app.Application
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AutomaticLogUpload
import com.dalrenia.biomobileplus.android.preferences.annotations.LastLogsUploadTime
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager
import com.dalrenia.biomobileplus.android.uploadlogs.api.UploadLogsApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object UploadLogsModule {

    /**
     * Singleton, so every injector shares one alarm manager reading the same two preferences.
     */
    @Provides
    @Singleton
    fun provideUploadLogsAlarmManager(
        context: Application,
        @LastLogsUploadTime lastLogsUploadTime: LongPreference,
        @AutomaticLogUpload automaticLogUpload: BooleanPreference
    ): UploadLogAlarmManager {
        return UploadLogAlarmManager(context, lastLogsUploadTime, automaticLogUpload)
    }

    /**
     * Uses the SDK API Retrofit, so upload calls go to that Retrofit's base URL and client setup.
     */
    @Provides
    @Singleton
    fun provideUploadLogsApi(@BioMobileSdkAPI retrofit: Retrofit): UploadLogsApi {
        return retrofit.create(UploadLogsApi::class.java)
    }

}
