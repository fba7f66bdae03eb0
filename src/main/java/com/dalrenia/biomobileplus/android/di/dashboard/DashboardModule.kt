/*
 * Supplies Retrofit-backed API interfaces, the pairing and dashboard repositories built on them,
 * and a notification manager. Each repository receives its API from the matching provider here and
 * a DispatcherProvider from elsewhere in the graph. None of these methods carries a scope, so
 * Dagger calls them again for every injection and returns a fresh instance each time.
 */
package com.dalrenia.biomobileplus.android.di.dashboard

import android.content.Context
import com.dalrenia.biomobileplus.android.dashboard.DashboardRepository
import com.dalrenia.biomobileplus.android.dashboard.api.DashboardApi
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi
import com.dalrenia.biomobileplus.android.pairing.repository.PairingRepository
import com.dalrenia.biomobileplus.android.utils.BioMobileNotificationManager
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Suppress("unused", "TooManyFunctions")
@Module
object DashboardModule {

    /**
     * Retrofit.create returns a proxy that turns the annotated methods of PairingApi into HTTP
     * calls against this Retrofit's base URL.
     */
    @Provides
    fun providePairingApi(retrofit: Retrofit): PairingApi {
        return retrofit.create(PairingApi::class.java)
    }

    @Provides
    fun providePairingRepository(
        dispatchers: DispatcherProvider,
        api: PairingApi
    ): PairingRepository {
        return PairingRepository(dispatchers, api)
    }

    @Provides
    fun provideDashboardRepository(
        dispatchers: DispatcherProvider,
        dashboardApi: DashboardApi
    ) = DashboardRepository(dispatchers, dashboardApi)

    @Provides
    fun provideDashboardApi(retrofit: Retrofit): DashboardApi =
        retrofit.create(DashboardApi::class.java)

    /**
     * The Context comes from whatever binding the component supplies for Context.
     */
    @Provides
    fun provideBioMobileNotificationManager(
        context: Context
    ) = BioMobileNotificationManager(context)
}
