/*
 * Adds the fragments of the pairing flow to the multibound Fragment map keyed by class through
 * FragmentKey. Besides the pairing package, this covers the timezone and user information screens
 * and the device selection screen. Each method binds a concrete fragment to Fragment, so every
 * entry is built from that fragment's injectable constructor. Those constructors draw on whatever
 * the same component provides, such as the bindings in PairingModule. Adding a screen means adding
 * another such method, and reusing a key already in this component's map fails at compile time.
 */
package com.dalrenia.biomobileplus.android.di.pairing

import androidx.fragment.app.Fragment

import com.dalrenia.biomobileplus.android.di.FragmentKey
import com.dalrenia.biomobileplus.android.pairing.ActivatingDeviceFragment
import com.dalrenia.biomobileplus.android.pairing.BioButtonIDFragment
import com.dalrenia.biomobileplus.android.pairing.ChargeYourDeviceFragment
import com.dalrenia.biomobileplus.android.pairing.DeviceFoundFragment
import com.dalrenia.biomobileplus.android.pairing.FinishingUpFragment
import com.dalrenia.biomobileplus.android.pairing.FirmwareUpdateFragment
import com.dalrenia.biomobileplus.android.pairing.TurnOnYourDeviceFragment
import com.dalrenia.biomobileplus.android.pairing.WelcomeFragment
import com.dalrenia.biomobileplus.android.pairing.selectdevice.SelectDeviceFragment
import com.dalrenia.biomobileplus.android.timezone.EnterTimezoneFragment
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneFragment
import com.dalrenia.biomobileplus.android.timezone.SelectContinentFragment
import com.dalrenia.biomobileplus.android.userinformation.AboutYouFragment

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PairingFragmentBuildersModule {

    //region Pairing
    @Binds
    @IntoMap
    @FragmentKey(ActivatingDeviceFragment::class)
    abstract fun bindActivatingDeviceFragment(activatingDeviceFragment: ActivatingDeviceFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(BioButtonIDFragment::class)
    abstract fun bindBioButtonIdFragment(bioButtonIDFragment: BioButtonIDFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(FinishingUpFragment::class)
    abstract fun bindFinishingUpFragment(finishingUpFragment: FinishingUpFragment): Fragment

    /**
     * The timezone fragments live outside the pairing package but are keyed here, so they resolve
     * only in components that include this module.
     */
    @Binds
    @IntoMap
    @FragmentKey(SelectCityTimezoneFragment::class)
    abstract fun bindSelectCityTimezoneFragment(selectCityTimezoneFragment: SelectCityTimezoneFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(SelectContinentFragment::class)
    abstract fun bindSelectContinentFragment(selectContinentFragment: SelectContinentFragment): Fragment

    /**
     * AboutYouFragment goes into this map as well, and its view model is registered in
     * PairingViewModelModule.
     */
    @Binds
    @IntoMap
    @FragmentKey(AboutYouFragment::class)
    abstract fun bindsAboutYouFragment(aboutYouFragment: AboutYouFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ChargeYourDeviceFragment::class)
    abstract fun bindsChargeYourDeviceFragment(chargeYourDeviceFragment: ChargeYourDeviceFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(DeviceFoundFragment::class)
    abstract fun bindsDeviceFoundFragment(deviceFoundFragment: DeviceFoundFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(EnterTimezoneFragment::class)
    abstract fun bindsEnterTimezoneFragment(enterTimezoneFragment: EnterTimezoneFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(FirmwareUpdateFragment::class)
    abstract fun bindsFirmwareUpdateFragment(firmwareUpdateFragment: FirmwareUpdateFragment): Fragment

    /**
     * SelectDeviceFragment comes from the selectdevice subpackage and is bound the same way as the
     * other screens.
     */
    @Binds
    @IntoMap
    @FragmentKey(SelectDeviceFragment::class)
    abstract fun bindsSelectDeviceFragment(selectDeviceFragment: SelectDeviceFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(TurnOnYourDeviceFragment::class)
    abstract fun bindsTurnOnYourDeviceFragment(turnOnYourDeviceFragment: TurnOnYourDeviceFragment): Fragment

    /**
     * Binds WelcomeFragment, the last entry of the pairing region and keyed by its own class like
     * all the others.
     */
    @Binds
    @IntoMap
    @FragmentKey(WelcomeFragment::class)
    abstract fun bindsWelcomeFragment(welcomeFragment: WelcomeFragment): Fragment
    //endregion Pairing
}
