/*
 * Provides the pairing network API and the repository built on it.
 */
package com.dalrenia.biomobileplus.android.di.pairing

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi
import com.dalrenia.biomobileplus.android.pairing.repository.PairingRepository

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object PairingModule {

    //region Pairing
    @Provides
    fun providePairingApi(retrofit: Retrofit): PairingApi = retrofit.create(PairingApi::class.java)

    @Provides
    fun providePairingRepository(dispatchers: DispatcherProvider, api: PairingApi) = PairingRepository(dispatchers, api)
    //endregion Pairing
}
