/*
 * Lets dagger-android inject AlarmReminderDialogFragment. It declares a subcomponent and binds
 * that subcomponent's factory into the map of AndroidInjector factories, keyed by the fragment's
 * class, so the right injector can be found by class at injection time.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.error.AlarmReminderDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment.AlarmReminderDialogFragmentSubcomponent.class
)
public abstract class BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment {
  private BioDialogFragmentBuildersModule_ContributeAlarmReminderDialogFragment() {}

  /**
   * The key is the exact class; an instance of a subclass finds no entry in the map.
   */
  @Binds
  @ClassKey(AlarmReminderDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmReminderDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlarmReminderDialogFragmentSubcomponent extends AndroidInjector<AlarmReminderDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmReminderDialogFragment> {}
  }
}
