/*
 * Unlike the keyed Fragment maps elsewhere, this gives SliderFragment an Android injector
 * subcomponent, so its fields are injected after the fragment is created.
 */
package com.dalrenia.biomobileplus.android.di.onboardingslides

import com.dalrenia.biomobileplus.android.onboardingslides.SliderFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnboardingSlidesFragmentBuildersModule {
    //region OnboardingSlides
    @ContributesAndroidInjector
    abstract fun contributeSliderFragment(): SliderFragment
    //endregion
}
