/*
 * Wires OnboardingActivity into dagger.android by binding its subcomponent Factory into the
 * class-keyed injector factory map. The subcomponent combines the onboarding-specific modules with
 * AuthModule, so OnboardingActivity can be injected with bindings from all four.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingFragmentBuildersModule;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule;
import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingViewModelModule;
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeOnboardingActivity {

    /**
     * The private constructor keeps this declaration-only module from being instantiated.
     */
    private ActivityBuildersModule_ContributeOnboardingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(OnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory factory);

    /**
     * AuthModule also appears in SplashActivitySubcomponent. Sibling subcomponents do not share
     * installed modules, so each one lists AuthModule separately.
     */
    @Subcomponent(modules = {
            OnboardingFragmentBuildersModule.class,
            OnboardingViewModelModule.class,
            OnboardingModule.class,
            AuthModule.class,
    })
    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
        }
    }
}
