/*
 * Registers ErrorActivity with dagger.android. The @Binds method maps the activity class to its
 * subcomponent Factory. Each injection then creates an ErrorActivitySubcomponent that carries the
 * two error modules on top of the parent's bindings.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.di.error.ErrorFragmentBuildersModule;
import com.dalrenia.biomobileplus.android.di.error.ErrorViewModelModule;
import com.dalrenia.biomobileplus.android.error.ErrorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeErrorActivity.ErrorActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeErrorActivity {

    private ActivityBuildersModule_ContributeErrorActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ErrorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ErrorActivitySubcomponent.Factory factory);

    /**
     * The trailing comma in the modules array is legal annotation syntax. To give ErrorActivity a
     * new module's bindings, list that module here.
     */
    @Subcomponent(modules = {
            ErrorFragmentBuildersModule.class,
            ErrorViewModelModule.class,
    })
    public interface ErrorActivitySubcomponent extends AndroidInjector<ErrorActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ErrorActivity> {
        }
    }
}
