/*
 * Adds CriticalBatteryDialogFragment to the class-keyed map of AndroidInjector factories. It binds
 * the factory of a dedicated subcomponent under that class, which dagger-android reads when the
 * fragment asks to be injected.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.dashboard.CriticalBatteryDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment.CriticalBatteryDialogFragmentSubcomponent.class
)
public abstract class BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment {
  private BioDialogFragmentBuildersModule_ContributeCriticalBatteryDialogFragment() {}

  @Binds
  @ClassKey(CriticalBatteryDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CriticalBatteryDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment can receive only bindings that
   * are visible from the parent component.
   */
  @Subcomponent
  public interface CriticalBatteryDialogFragmentSubcomponent extends AndroidInjector<CriticalBatteryDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CriticalBatteryDialogFragment> {}
  }
}
