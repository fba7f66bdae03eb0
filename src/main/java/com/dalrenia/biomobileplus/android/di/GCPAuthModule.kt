/*
 * Wires the GCP token refresh path for Dagger. Retrofit qualified with GatewayLoginAPI produces
 * RefreshTokenService. Three stored string preferences, the private key, public key and access
 * token, are grouped into one GCPAuthPreferenceModel. SessionManager then combines the service and
 * that model. The model and the session manager are singletons, so every consumer shares the same
 * stored keys and token.
 */
package com.dalrenia.biomobileplus.android.di

import com.dalrenia.biomobileplus.android.api.SessionManager
import com.dalrenia.biomobileplus.android.onboarding.api.RefreshTokenService
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AccessToken
import com.dalrenia.biomobileplus.android.preferences.annotations.GCPAuthPrivateKey
import com.dalrenia.biomobileplus.android.preferences.annotations.GCPAuthPublicKey
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object GCPAuthModule {

    /**
     * Uses the GatewayLoginAPI Retrofit, not the unqualified one that GDRModule uses. The service
     * is unscoped, so a new proxy is created per injection.
     */
    @Provides
    fun provideRefreshTokenService(
        @GatewayLoginAPI retrofit: Retrofit
    ): RefreshTokenService {
        return retrofit.create(RefreshTokenService::class.java)
    }

    @Provides
    @Singleton
    fun provideGCPAuthPreference(
        @GCPAuthPrivateKey gcpAuthPrivateKey: StringPreference,
        @GCPAuthPublicKey gcpAuthPublicKey: StringPreference,
        @AccessToken accessToken: StringPreference
    ): GCPAuthPreferenceModel {
        return GCPAuthPreferenceModel(gcpAuthPrivateKey, gcpAuthPublicKey, accessToken)
    }

    /**
     * Singleton, so the RefreshTokenService captured by the first creation is kept for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun provideSessionManager(
        refreshTokenService: RefreshTokenService,
        gcpAuthPreferenceModel: GCPAuthPreferenceModel
    ): SessionManager {
        return SessionManager(refreshTokenService, gcpAuthPreferenceModel)
    }

}
