/*
 * Each @ContributesAndroidInjector method makes Dagger generate a subcomponent and injector for
 * the returned dialog fragment type. Those fragments can then have their @Inject members filled by
 * dagger.android injection. The module has to be included in a component that supports
 * dagger.android for these injectors to be reachable. A new dialog type needs its own method here
 * before it can be injected.
 */
package com.dalrenia.biomobileplus.android.di

import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment
import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BioDialogFragmentBuildersModule {

    @ContributesAndroidInjector
    abstract fun contributesBioDialogFragment() : BioDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeCriticalBatteryDialogFragment() : CriticalBatteryDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeAlarmReminderDialogFragment() : AlarmReminderDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeEOLDialogFragment() : EolDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeRegCodeDeactivatedDialogFragment() : RegCodeDeactivatedDialogFragment

}
