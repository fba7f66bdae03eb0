/*
 * Registers ClearanceNotificationReceiver for dagger-android injection. It binds a per-receiver
 * subcomponent factory into the AndroidInjector factory map, keyed by the receiver class, which is
 * how the dispatching injector finds it.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.ClearanceNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverModule_ContributesClearanceNotificationReceiver.ClearanceNotificationReceiverSubcomponent.class
)
public abstract class BroadcastReceiverModule_ContributesClearanceNotificationReceiver {
  private BroadcastReceiverModule_ContributesClearanceNotificationReceiver() {}

  @Binds
  @ClassKey(ClearanceNotificationReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClearanceNotificationReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface ClearanceNotificationReceiverSubcomponent extends AndroidInjector<ClearanceNotificationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClearanceNotificationReceiver> {}
  }
}
