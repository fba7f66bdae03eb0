/*
 * Lets dagger-android inject AppUpgradeNotificationReceiver. The receiver's subcomponent factory
 * is stored in the map of AndroidInjector factories under its class, and the map is consulted when
 * the receiver requests injection.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.AppUpgradeNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver.AppUpgradeNotificationReceiverSubcomponent.class
)
public abstract class BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver {
  private BroadcastReceiverModule_ContributesAppUpgradeNotificationReceiver() {}

  /**
   * A map entry without a matching subcomponent declaration would not compile, which is why the
   * module annotation names the subcomponent.
   */
  @Binds
  @ClassKey(AppUpgradeNotificationReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppUpgradeNotificationReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface AppUpgradeNotificationReceiverSubcomponent extends AndroidInjector<AppUpgradeNotificationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppUpgradeNotificationReceiver> {}
  }
}
