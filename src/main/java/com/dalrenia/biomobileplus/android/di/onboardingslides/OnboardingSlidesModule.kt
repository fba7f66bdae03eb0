/*
 * Builds the PairingApi for the onboarding slides graph from the unqualified Retrofit. A new
 * instance is made for each injection.
 */
package com.dalrenia.biomobileplus.android.di.onboardingslides

import com.dalrenia.biomobileplus.android.pairing.api.PairingApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object OnboardingSlidesModule {

    //region OnboardingSlides
    @Provides
    fun providePairingApi(retrofit: Retrofit): PairingApi = retrofit.create(PairingApi::class.java)
    //endregion OnboardingSlides
}
