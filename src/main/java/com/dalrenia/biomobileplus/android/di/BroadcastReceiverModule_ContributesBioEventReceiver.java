/*
 * Declares the injector subcomponent for BioEventReceiver and registers its factory in
 * dagger-android's factory map under that class.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.BioEventReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverModule_ContributesBioEventReceiver.BioEventReceiverSubcomponent.class
)
public abstract class BroadcastReceiverModule_ContributesBioEventReceiver {
  private BroadcastReceiverModule_ContributesBioEventReceiver() {}

  @Binds
  @ClassKey(BioEventReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BioEventReceiverSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so BioEventReceiver gets only what the parent component can supply.
   */
  @Subcomponent
  public interface BioEventReceiverSubcomponent extends AndroidInjector<BioEventReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BioEventReceiver> {}
  }
}
