/*
 * Adds five view models to the ViewModelKey-keyed multibound map of ViewModel. Each entry is
 * aliased with Binds to its concrete class, so Dagger builds it through that class's own binding.
 * A view model class not registered in some module has no entry, and looking it up by class finds
 * nothing.
 */
package com.dalrenia.biomobileplus.android.di.dashboard

import androidx.lifecycle.ViewModel
import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel
import com.dalrenia.biomobileplus.android.di.ViewModelKey
import com.dalrenia.biomobileplus.android.timezone.SelectCityTimezoneViewModel
import com.dalrenia.biomobileplus.android.timezone.SelectContinentViewModel
import com.dalrenia.biomobileplus.android.userinformation.YourInformationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class DashboardViewModelModule {
    /**
     * The key class and the parameter type must agree, because a mismatch would hand out the wrong
     * view model for that key.
     */
    @ViewModelKey(DashboardViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDashboardViewModel(viewMode: DashboardViewModel): ViewModel

    @ViewModelKey(ContactSupportViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindContactSupportViewModel(viewModel: ContactSupportViewModel): ViewModel

    @ViewModelKey(SelectContinentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSelectContinentViewModel(viewModel: SelectContinentViewModel): ViewModel

    @ViewModelKey(SelectCityTimezoneViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSelectCityTimezoneViewModel(viewModel: SelectCityTimezoneViewModel): ViewModel

    /**
     * YourInformationViewModel, like the others, needs an existing Dagger binding, such as an
     * Inject constructor, for this alias to compile.
     */
    @ViewModelKey(YourInformationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindYourInformationViewModel(viewModel: YourInformationViewModel): ViewModel
}
