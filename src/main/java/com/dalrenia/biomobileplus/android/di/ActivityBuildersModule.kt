/*
 * Declares one Dagger-android subcomponent for each activity. Every @ContributesAndroidInjector
 * method makes Dagger generate a subcomponent for its return type, with the listed modules
 * installed. AppComponent includes this module, so these subcomponents are its children and can
 * also use the app-wide singletons. The listed fragment builder modules nest further
 * subcomponents, which lets fragments of an activity be injected with that activity's bindings.
 */
package com.dalrenia.biomobileplus.android.di

import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardFragmentBuildersModule
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardModule
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardViewModelModule
import com.dalrenia.biomobileplus.android.di.error.ErrorFragmentBuildersModule
import com.dalrenia.biomobileplus.android.di.error.ErrorViewModelModule
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingFragmentBuildersModule
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingViewModelModule
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesFragmentBuildersModule
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesModule
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesViewModelModule
import com.dalrenia.biomobileplus.android.di.pairing.PairingFragmentBuildersModule
import com.dalrenia.biomobileplus.android.di.pairing.PairingModule
import com.dalrenia.biomobileplus.android.di.pairing.PairingViewModelModule
import com.dalrenia.biomobileplus.android.di.splash.SplashViewModelModule
import com.dalrenia.biomobileplus.android.error.ErrorActivity
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity
import com.dalrenia.biomobileplus.android.pairing.PairingActivity
import com.dalrenia.biomobileplus.android.splash.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract because Dagger only reads these annotated signatures. None of the methods
 * is called directly.
 */
@Module
abstract class ActivityBuildersModule {

    /**
     * The splash subcomponent gets its view-model bindings plus the onboarding and auth modules.
     * Bindings installed here exist only in this subcomponent and are not seen by other
     * activities.
     */
    @ContributesAndroidInjector(modules = [SplashViewModelModule::class, OnboardingModule::class, AuthModule::class])
    abstract fun contributeSplashActivity(): SplashActivity

    /**
     * Onboarding installs OnboardingModule and AuthModule again, the same as splash. Each
     * generated subcomponent gets these modules' bindings independently.
     */
    @ContributesAndroidInjector(
        modules = [OnboardingFragmentBuildersModule::class,
            OnboardingViewModelModule::class, OnboardingModule::class, AuthModule::class]
    )
    abstract fun contributeOnboardingActivity(): OnboardingActivity

    /**
     * Pairing gets its own fragment, view-model and feature modules. Unlike splash and onboarding,
     * AuthModule is not in its subcomponent list.
     */
    @ContributesAndroidInjector(
        modules = [PairingFragmentBuildersModule::class, PairingViewModelModule::class, PairingModule::class]
    )
    abstract fun contributePairingActivity(): PairingActivity

    /**
     * The error screen lists only fragment and view-model modules. Any other dependency it needs
     * must come from AppComponent.
     */
    @ContributesAndroidInjector(
        modules = [ErrorFragmentBuildersModule::class, ErrorViewModelModule::class]
    )
    abstract fun contributeErrorActivity(): ErrorActivity

    @ContributesAndroidInjector(
        modules = [DashboardFragmentBuildersModule::class,
            DashboardViewModelModule::class, DashboardModule::class]
    )
    abstract fun contributeDashboardActivity(): DashBoardActivity

    @ContributesAndroidInjector(
        modules = [OnboardingSlidesFragmentBuildersModule::class,
            OnboardingSlidesViewModelModule::class, OnboardingSlidesModule::class]
    )
    abstract fun contributeOnboardingSlidesActivity(): OnboardingSlidesActivity

    /**
     * No modules are listed, so the upgrade activity can only be injected with bindings already
     * present in AppComponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeAppUpgradeActivity(): AppUpgradeActivity
}
