/*
 * Binds AppUpgradeReceiver's subcomponent factory into dagger-android's class-keyed injector map
 * so the receiver can be injected.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.AppUpgradeReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverModule_ContributesAppUpgradeReceiver.AppUpgradeReceiverSubcomponent.class
)
public abstract class BroadcastReceiverModule_ContributesAppUpgradeReceiver {
  private BroadcastReceiverModule_ContributesAppUpgradeReceiver() {}

  /**
   * The map key is the concrete receiver class; lookups by any other class, subclasses included,
   * do not resolve to this factory.
   */
  @Binds
  @ClassKey(AppUpgradeReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppUpgradeReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface AppUpgradeReceiverSubcomponent extends AndroidInjector<AppUpgradeReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppUpgradeReceiver> {}
  }
}
