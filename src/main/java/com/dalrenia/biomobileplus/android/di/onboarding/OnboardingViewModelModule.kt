/*
 * Adds the onboarding view models to a multibound ViewModel map keyed by class through
 * ViewModelKey. Each binding maps the concrete view model to ViewModel, so Dagger builds it from
 * its injectable constructor.
 */
package com.dalrenia.biomobileplus.android.di.onboarding

import androidx.lifecycle.ViewModel

import com.dalrenia.biomobileplus.android.contactsupport.ContactSupportViewModel
import com.dalrenia.biomobileplus.android.di.ViewModelKey
import com.dalrenia.biomobileplus.android.onboarding.OnboardingViewModel
import com.dalrenia.biomobileplus.android.onboarding.login.LoginViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnboardingViewModelModule {

    /**
     * PairingViewModelModule binds the same ContactSupportViewModel key, so these two modules must
     * feed different components' maps.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactSupportViewModel::class)
    abstract fun bindContactSupportViewModel(viewModel: ContactSupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel
}
