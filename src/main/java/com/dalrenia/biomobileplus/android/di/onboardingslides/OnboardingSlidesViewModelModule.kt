/*
 * Registers OnboardingSlidesViewModel under its class key in the multibound ViewModel map, so
 * Dagger can build it from its injectable constructor when that entry is looked up.
 */
package com.dalrenia.biomobileplus.android.di.onboardingslides

import androidx.lifecycle.ViewModel

import com.dalrenia.biomobileplus.android.di.ViewModelKey
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnboardingSlidesViewModelModule {
    //region OnboardingSlides
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingSlidesViewModel::class)
    abstract fun bindOnBoardingSliderViewModel(viewModel: OnboardingSlidesViewModel): ViewModel
    //endregion OnboardingSlides
}
