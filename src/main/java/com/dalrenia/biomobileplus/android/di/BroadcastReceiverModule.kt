/*
 * Registers dagger.android injectors for the app's broadcast receivers. Each
 * @ContributesAndroidInjector method generates a subcomponent for its receiver type. That lets the
 * receiver obtain its @Inject fields through dagger.android injection when it handles a broadcast.
 * A receiver missing from this list cannot be injected that way. Adding a receiver means adding
 * one more abstract method returning its type.
 */
package com.dalrenia.biomobileplus.android.di

import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver
import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver
import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverModule {

    @ContributesAndroidInjector
    abstract fun contributesNotificationReceiver() : NotificationReceiver

    @ContributesAndroidInjector
    abstract fun contributesClearanceNotificationReceiver() : ClearanceNotificationReceiver

    @ContributesAndroidInjector
    abstract fun contributesAppUpgradeNotificationReceiver() : AppUpgradeNotificationReceiver

    @ContributesAndroidInjector
    abstract fun contributesAppUpgradeReceiver() : AppUpgradeReceiver

    @ContributesAndroidInjector
    abstract fun contributesBioEventReceiver() : BioEventReceiver

    @ContributesAndroidInjector
    abstract fun contributesGdrConfigReceiver() : GdrConfigReceiver

}
