/*
 * Fills the triggerAppUpgrade field of an AppUpgradeNotificationReceiver with a BooleanPreference
 * drawn from a Dagger Provider. Each call to injectMembers asks the provider once and hands the
 * result to the static setter, which does the actual assignment.
 */
package com.dalrenia.biomobileplus.android.utils;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.annotations.TriggerAppUpgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeNotificationReceiver_MembersInjector implements MembersInjector<AppUpgradeNotificationReceiver> {
  private final Provider<BooleanPreference> triggerAppUpgradeProvider;

  public AppUpgradeNotificationReceiver_MembersInjector(
      Provider<BooleanPreference> triggerAppUpgradeProvider) {
    this.triggerAppUpgradeProvider = triggerAppUpgradeProvider;
  }

  public static MembersInjector<AppUpgradeNotificationReceiver> create(
      Provider<BooleanPreference> triggerAppUpgradeProvider) {
    return new AppUpgradeNotificationReceiver_MembersInjector(triggerAppUpgradeProvider);
  }

  @Override
  public void injectMembers(AppUpgradeNotificationReceiver instance) {
    injectTriggerAppUpgrade(instance, triggerAppUpgradeProvider.get());
  }

  /**
   * The TriggerAppUpgrade qualifier names which BooleanPreference binding belongs here. The method
   * itself checks nothing and stores whatever it is given, null included.
   */
  @TriggerAppUpgrade
  public static void injectTriggerAppUpgrade(AppUpgradeNotificationReceiver instance,
      BooleanPreference triggerAppUpgrade) {
    instance.triggerAppUpgrade = triggerAppUpgrade;
  }
}
