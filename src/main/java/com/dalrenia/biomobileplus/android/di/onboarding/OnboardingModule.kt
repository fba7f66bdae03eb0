/*
 * Builds the network APIs and repositories used during onboarding. Each Retrofit interface comes
 * from retrofit.create, and the repositories receive these APIs along with a DispatcherProvider.
 * No method is scoped, so every injection point gets a new instance.
 */
package com.dalrenia.biomobileplus.android.di.onboarding

import com.dalrenia.biomobileplus.android.di.BioMobileSdkAPI
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi
import com.dalrenia.biomobileplus.android.onboarding.api.OnboardingApi
import com.dalrenia.biomobileplus.android.onboarding.login.LoginRepository
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object OnboardingModule {

    @Provides
    fun provideApi(retrofit: Retrofit): OnboardingApi = retrofit.create(OnboardingApi::class.java)

    @Provides
    fun provideOnboardingRepository(dispatchers: DispatcherProvider, groupVerificationApi: GroupVerificationApi) = OnboardingRepository(dispatchers, groupVerificationApi)

    @Provides
    fun provideGroupVerificationApi(@BioMobileSdkAPI retrofit: Retrofit): GroupVerificationApi = retrofit.create(GroupVerificationApi::class.java)

    @Provides
    fun provideLoginRepository(dispatchers: DispatcherProvider, api: OnboardingApi) = LoginRepository(dispatchers, api)

    /**
     * OnboardingSlidesModule and PairingModule also provide PairingApi, so no two of these modules
     * can sit in one component without a duplicate-binding error.
     */
    @Provides
    fun providePairingApi(retrofit: Retrofit): PairingApi = retrofit.create(PairingApi::class.java)
}
