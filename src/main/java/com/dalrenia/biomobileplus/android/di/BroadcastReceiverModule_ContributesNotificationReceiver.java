/*
 * Makes NotificationReceiver injectable: the factory of its subcomponent is bound into
 * dagger-android's map of injector factories under the receiver's class.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.NotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.class
)
public abstract class BroadcastReceiverModule_ContributesNotificationReceiver {
  private BroadcastReceiverModule_ContributesNotificationReceiver() {}

  @Binds
  @ClassKey(NotificationReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationReceiverSubcomponent extends AndroidInjector<NotificationReceiver> {
    /**
     * Dagger implements this Factory; create(receiver) returns the subcomponent that performs the
     * field injection for that one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationReceiver> {}
  }
}
