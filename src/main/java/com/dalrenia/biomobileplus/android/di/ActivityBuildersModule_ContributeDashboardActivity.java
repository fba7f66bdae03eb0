/*
 * Registers how DashBoardActivity is injected. Its subcomponent Factory is bound into the
 * dagger.android map of injector factories under the activity's class key. The subcomponent adds
 * three dashboard modules, whose bindings are visible only inside that subcomponent and its
 * children, not to sibling activity subcomponents.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardFragmentBuildersModule;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardModule;
import com.dalrenia.biomobileplus.android.di.dashboard.DashboardViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeDashboardActivity.DashBoardActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeDashboardActivity {

    /**
     * The private constructor keeps this class from being instantiated; it only holds abstract
     * binding declarations.
     */
    private ActivityBuildersModule_ContributeDashboardActivity() {}

    @Binds
    @IntoMap
    @ClassKey(DashBoardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashBoardActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {
            DashboardFragmentBuildersModule.class,
            DashboardViewModelModule.class,
            DashboardModule.class
    })
    public interface DashBoardActivitySubcomponent extends AndroidInjector<DashBoardActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashBoardActivity> {}

    }

}
