/*
 * Registers SplashActivity's injector. The subcomponent Factory goes into the class-keyed
 * dagger.android map. The SplashActivitySubcomponent it creates installs AuthModule and
 * OnboardingModule alongside the splash view-model module, so SplashActivity can be injected with
 * the types those modules provide.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.di.onboarding.OnboardingModule;
import com.dalrenia.biomobileplus.android.di.splash.SplashViewModelModule;
import com.dalrenia.biomobileplus.android.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSplashActivity {

    private ActivityBuildersModule_ContributeSplashActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory factory);

    /**
     * OnboardingModule is shared with the onboarding subcomponent only by listing it, not by
     * sharing an instance: each subcomponent holds its own bindings from the module.
     */
    @Subcomponent(modules = {
            AuthModule.class,
            SplashViewModelModule.class,
            OnboardingModule.class
    })
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
