/*
 * Declares a dagger.android subcomponent that injects DeviceReplaceFragment. It binds the
 * subcomponent's factory into the class-keyed map of injector factories, where the fragment's
 * injector is found by its class.
 */
package com.dalrenia.biomobileplus.android.di.dashboard;

import com.dalrenia.biomobileplus.android.dashboard.DeviceReplaceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment.DeviceReplaceFragmentSubcomponent.class
)
public abstract class DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment {
  private DashboardFragmentBuildersModule_ContributeDeviceReplaceFragment() {}

  /**
   * Without this map entry, no injector factory would be found under DeviceReplaceFragment's class
   * when the fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceReplaceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceReplaceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeviceReplaceFragmentSubcomponent extends AndroidInjector<DeviceReplaceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceReplaceFragment> {}
  }
}
