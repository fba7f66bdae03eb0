/*
 * Adds the view models used by the pairing, timezone, user information and contact support screens
 * to the multibound ViewModel map keyed by class through ViewModelKey. Each method maps a concrete
 * view model to ViewModel, so Dagger builds it from its injectable constructor with dependencies
 * from the same component. A key that also appears in another module feeding the same map is a
 * compile-time error.
 */
package com.dalrenia.biomobileplus.android.di.pairing

import androidx.lifecycle.ViewModel

import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel
import com.dalrenia.biomobileplus.android.di.ViewModelKey
import com.dalrenia.biomobileplus.android.pairing.PairingViewModel
import com.dalrenia.biomobileplus.android.timezone.EnterTimezoneViewModel
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneViewModel
import com.dalrenia.biomobileplus.android.timezone.SelectContinentViewModel
import com.dalrenia.biomobileplus.android.userinformation.AboutYouViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PairingViewModelModule {

    //region Pairing
    @Binds
    @IntoMap
    @ViewModelKey(AboutYouViewModel::class)
    abstract fun bindAboutYouViewModel(viewModel: AboutYouViewModel): ViewModel

    /**
     * OnboardingViewModelModule binds this same key, so the two modules cannot both supply one
     * component's map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactSupportViewModel::class)
    abstract fun bindContactSupportViewModel(viewModel: ContactSupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnterTimezoneViewModel::class)
    abstract fun bindEnterTimezoneViewModel(viewModel: EnterTimezoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PairingViewModel::class)
    abstract fun bindPairingViewModel(viewModel: PairingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectCityTimezoneViewModel::class)
    abstract fun bindSelectCityTimezoneViewModel(viewModel: SelectCityTimezoneViewModel): ViewModel

    /**
     * SelectContinentViewModel is keyed by its own class, like every other entry here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectContinentViewModel::class)
    abstract fun bindSelectContinentViewModel(viewModel: SelectContinentViewModel): ViewModel
    //endregion Pairing
}
