/*
 * Registers OnboardingSlidesActivity for member injection. Its subcomponent Factory is bound into
 * the dagger.android factory map under the activity's class, and the subcomponent installs the
 * three onboarding-slides modules. The parent component that includes this module must already
 * satisfy whatever those modules depend on, or the Dagger build fails.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesFragmentBuildersModule;
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesModule;
import com.dalrenia.biomobileplus.android.di.onboardingslides.OnboardingSlidesViewModelModule;
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeOnboardingSlidesActivity.
        OnboardingSlidesActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeOnboardingSlidesActivity {

    private ActivityBuildersModule_ContributeOnboardingSlidesActivity() {}

    @Binds
    @IntoMap
    @ClassKey(OnboardingSlidesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingSlidesActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {
            OnboardingSlidesFragmentBuildersModule.class,
            OnboardingSlidesViewModelModule.class,
            OnboardingSlidesModule.class,
    })
    public interface OnboardingSlidesActivitySubcomponent extends AndroidInjector<OnboardingSlidesActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingSlidesActivity> {
        }
    }
}
