/*
 * Creates the GDRApi Retrofit service from the unqualified Retrofit binding, with no scope.
 */
package com.dalrenia.biomobileplus.android.di

import com.dalrenia.biomobileplus.android.onboarding.api.GDRApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object GDRModule {

    @Provides
    fun provideGDRApi(retrofit: Retrofit): GDRApi {
        return retrofit.create(GDRApi::class.java)
    }

}
