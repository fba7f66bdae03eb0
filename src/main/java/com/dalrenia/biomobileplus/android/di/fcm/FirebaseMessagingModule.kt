/*
 * Lets Dagger's Android injector machinery inject BioFCMService by generating a dedicated
 * subcomponent for it.
 */
package com.dalrenia.biomobileplus.android.di.fcm

import com.dalrenia.biomobileplus.android.fcm.BioFCMService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FirebaseMessagingModule {

    @ContributesAndroidInjector
    fun bioFCMService(): BioFCMService
}
