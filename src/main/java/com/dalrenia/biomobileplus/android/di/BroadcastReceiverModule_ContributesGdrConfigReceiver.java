/*
 * Contributes GdrConfigReceiver's AndroidInjector factory, built on its own subcomponent, to
 * dagger-android's class-keyed map.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverModule_ContributesGdrConfigReceiver.GdrConfigReceiverSubcomponent.class
)
public abstract class BroadcastReceiverModule_ContributesGdrConfigReceiver {
  private BroadcastReceiverModule_ContributesGdrConfigReceiver() {}

  @Binds
  @ClassKey(GdrConfigReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GdrConfigReceiverSubcomponent.Factory builder);

  /**
   * The subcomponent is typed to GdrConfigReceiver only, so its injector cannot be used for any
   * other receiver type.
   */
  @Subcomponent
  public interface GdrConfigReceiverSubcomponent extends AndroidInjector<GdrConfigReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GdrConfigReceiver> {}
  }
}
