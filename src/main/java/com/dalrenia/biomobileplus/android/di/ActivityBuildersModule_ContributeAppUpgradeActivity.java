/*
 * Registers an injector factory for AppUpgradeActivity. The @Binds method puts the subcomponent's
 * Factory into a Dagger map keyed by the activity class, so dagger.android can create an
 * AppUpgradeActivitySubcomponent and inject the activity.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAppUpgradeActivity.AppUpgradeActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAppUpgradeActivity {

    private ActivityBuildersModule_ContributeAppUpgradeActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AppUpgradeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppUpgradeActivitySubcomponent.Factory factory);

    /**
     * Lists no modules, so AppUpgradeActivity sees only the bindings that come from the parent
     * component.
     */
    @Subcomponent
    public interface AppUpgradeActivitySubcomponent extends AndroidInjector<AppUpgradeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppUpgradeActivity> {
        }
    }
}
