/*
 * Connects PairingActivity to dagger.android. The @Binds entry stores the subcomponent Factory in
 * the class-keyed injector map. When the activity is injected, that Factory builds a
 * PairingActivitySubcomponent from the three pairing modules plus the bindings it inherits from
 * the parent.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.di.pairing.PairingFragmentBuildersModule;
import com.dalrenia.biomobileplus.android.di.pairing.PairingModule;
import com.dalrenia.biomobileplus.android.di.pairing.PairingViewModelModule;
import com.dalrenia.biomobileplus.android.pairing.PairingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributePairingActivity.PairingActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributePairingActivity {

    /**
     * This class is never instantiated; Dagger reads only its annotations.
     */
    private ActivityBuildersModule_ContributePairingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(PairingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PairingActivitySubcomponent.Factory factory);

    /**
     * The order of modules in this array has no effect on how bindings resolve, and the blank line
     * before the closing brace is only layout.
     */
    @Subcomponent(modules = {
        PairingFragmentBuildersModule.class,
        PairingViewModelModule.class,
        PairingModule.class

    })
    public interface PairingActivitySubcomponent extends AndroidInjector<PairingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PairingActivity> {
        }
    }
}
